package executors;

import java.util.concurrent.Executor;

/** Stand-in: the renamed gms direct executor; it runs each command on the calling thread. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
