package common;

import tasks.CallbackExecutor;

/** Stand-in: the renamed gms TaskExecutors (MAIN_EXECUTOR = MAIN_THREAD). */
public final class TaskExecutors {
    public static final CallbackExecutor MAIN_EXECUTOR = new CallbackExecutor();

    private TaskExecutors() {
    }
}
