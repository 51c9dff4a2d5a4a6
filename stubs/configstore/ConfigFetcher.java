package configstore;

/** Stand-in: the renamed Remote Config ConfigFetchHandler; only its back-off table (minutes) is read. */
public final class ConfigFetcher {
    public static final int[] INTERVALS = {2, 4, 8, 16, 32, 64, 128, 256};

    private ConfigFetcher() {
    }
}
