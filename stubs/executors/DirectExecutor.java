package executors;

import java.util.concurrent.Executor;

/** The direct executor that Remote Config runs its calls on: it runs each command on the calling thread. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
