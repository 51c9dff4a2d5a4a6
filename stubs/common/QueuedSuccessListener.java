package common;

import tasks.CallbackExecutor;
import z5.e_2;
import z5.m_2;

/** Stand-in: the renamed gms success-listener entry that MainActivity queues on the update task. */
public class QueuedSuccessListener extends m_2 {
    public QueuedSuccessListener(CallbackExecutor executor, e_2 listener) {
        super(executor, listener, SUCCESS);
    }
}
