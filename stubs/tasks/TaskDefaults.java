package tasks;

/** Stand-in: the renamed gms default listener executor (the main thread). */
public final class TaskDefaults {
    public static final CallbackExecutor EXECUTOR = new CallbackExecutor();

    private TaskDefaults() {
    }
}
