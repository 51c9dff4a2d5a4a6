package tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

import z5.g_2;
import z5.m_2;
import z5.r_2;

/** Stand-in: the renamed gms Task returned by Remote Config (listeners = its queue). */
public final class PendingTask extends r_2 {
    public final ListenerQueue listeners;

    public PendingTask() {
        this(new ListenerQueue());
    }

    private PendingTask(ListenerQueue queue) {
        super(queue);
        this.listeners = queue;
    }

    public void notifyIfComplete() {
        p();
    }

    public r_2 continueOnSuccess(Executor executor, g_2 continuation) {
        return f(executor, continuation);
    }

    public PendingTask addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        m_2 entry = new m_2(TaskDefaults.EXECUTOR, listener, m_2.COMPLETE);
        listeners.enqueue(entry);
        LifecycleCallbacks.of(activity).track(entry);
        p();
        return this;
    }
}
