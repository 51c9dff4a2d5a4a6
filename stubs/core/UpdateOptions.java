package core;

/** Stand-in: the renamed Play Core AppUpdateOptions; with no update to start, the type changes nothing. */
public final class UpdateOptions {
    private UpdateOptions() {
    }

    public static UpdateOptions defaultOptions(int updateType) {
        return new UpdateOptions();
    }
}
