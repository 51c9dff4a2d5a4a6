package androidx.emoji2.text;

import common.TaskExecutors;
import tasks.ListenerQueue;
import z5.e_2;
import z5.r_2;

/** Stand-in: the shrunk name of the Play Core Task that carries the app-update info (z = queue, n = flush). */
public final class s_2 extends r_2 {
    public final ListenerQueue z;

    public s_2() {
        this(new ListenerQueue());
    }

    private s_2(ListenerQueue queue) {
        super(queue);
        this.z = queue;
    }

    public void n() {
        p();
    }

    public s_2 addOnSuccessListener(e_2 listener) {
        d(TaskExecutors.MAIN_EXECUTOR, listener);
        return this;
    }
}
