package z5;

import java.util.concurrent.Executor;

import tasks.OnCompleteListener;

/**
 * Stand-in: the shrunk name of the gms success-listener entry of a task's queue; the same entry
 * also carries a failure or completion listener when built with that kind.
 */
public class m_2 {
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final int COMPLETE = 2;

    private final Executor executor;
    private final int kind;
    private Object listener;

    public m_2(Executor executor, Object listener) {
        this(executor, listener, SUCCESS);
    }

    public m_2(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    /** After this the listener is no longer called. */
    public final synchronized void cancel() {
        listener = null;
    }

    final void run(r_2 task) {
        executor.execute(() -> {
            Object current;
            synchronized (this) {
                current = listener;
            }
            if (current == null) {
                return;
            }
            if (kind == COMPLETE) {
                ((OnCompleteListener) current).onComplete(task);
            } else if (task.isSuccessful()) {
                if (kind == SUCCESS) {
                    ((e_2) current).c(task.getResult());
                }
            } else if (kind == FAILURE) {
                ((d_2) current).e(task.getException());
            }
        });
    }
}
