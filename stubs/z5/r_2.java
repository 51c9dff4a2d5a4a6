package z5;

import java.util.concurrent.Executor;

import tasks.OnCompleteListener;

/** Stand-in: the shrunk gms Task (b = listener queue, p = flush if complete, d/c = add success/failure listener, f = onSuccessTask). */
public class r_2 extends h_2 {
    public final o_2 b;
    private boolean complete;
    private Object result;
    private Exception exception;

    public r_2() {
        this(new o_2());
    }

    protected r_2(o_2 queue) {
        this.b = queue;
    }

    /** Completes the task with a result. */
    public final void complete(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        p();
    }

    /** Completes the task with a failure. */
    public final void fail(Exception failure) {
        synchronized (this) {
            exception = failure;
            complete = true;
        }
        p();
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Object getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final void p() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    public final r_2 d(Executor executor, e_2 listener) {
        b.b(new m_2(executor, listener, m_2.SUCCESS));
        p();
        return this;
    }

    public final r_2 c(Executor executor, d_2 listener) {
        b.b(new m_2(executor, listener, m_2.FAILURE));
        p();
        return this;
    }

    /** The continuation runs on a result; a failure, or the continuation's own, ends the next task. */
    public final r_2 f(Executor executor, g_2 continuation) {
        r_2 next = new r_2();
        OnCompleteListener step = task -> {
            if (!task.isSuccessful()) {
                next.fail(task.getException());
                return;
            }
            r_2 then;
            try {
                then = continuation.o(task.getResult());
            } catch (Exception e) {
                next.fail(e);
                return;
            }
            OnCompleteListener pass = done -> {
                if (done.isSuccessful()) {
                    next.complete(done.getResult());
                } else {
                    next.fail(done.getException());
                }
            };
            then.b.b(new m_2(Runnable::run, pass, m_2.COMPLETE));
            then.p();
        };
        b.b(new m_2(executor, step, m_2.COMPLETE));
        p();
        return next;
    }
}
