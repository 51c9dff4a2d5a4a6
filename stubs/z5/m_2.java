package z5;

import java.util.concurrent.Executor;

import tasks.OnCompleteListener;

/** Stand-in: the shrunk gms task-listener entry; without a kind it tells the listener as every listener type it implements. */
public class m_2 {
    public static final int ANY = -1;
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final int COMPLETE = 2;

    private final Executor executor;
    private final int kind;
    private Object listener;

    public m_2(Executor executor, Object listener) {
        this(executor, listener, ANY);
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
            boolean any = kind == ANY;
            if (task.isSuccessful()) {
                if ((any || kind == SUCCESS) && current instanceof e_2) {
                    ((e_2) current).c(task.getResult());
                }
            } else if ((any || kind == FAILURE) && current instanceof d_2) {
                ((d_2) current).e(task.getException());
            }
            if ((any || kind == COMPLETE) && current instanceof OnCompleteListener) {
                ((OnCompleteListener) current).onComplete(task);
            }
        });
    }
}
