package tasks;

import z5.e_2;
import z5.m_2;

/** Stand-in: the renamed gms success-listener entry of a task's queue. */
public class TaskSuccessListener extends m_2 {
    public TaskSuccessListener(CallbackExecutor executor, e_2 listener) {
        super(executor, listener, SUCCESS);
    }
}
