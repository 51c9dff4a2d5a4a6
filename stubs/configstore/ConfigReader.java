package configstore;

/** Stand-in: the renamed Remote Config ConfigGetParameterHandler (activated values first, then defaults). */
public final class ConfigReader {
    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;

    public ConfigReader(ConfigCache activatedCache, ConfigCache defaultsCache) {
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    /** Nothing listens for reads. */
    public void reportRead(ConfigSnapshot snapshot, String key) {
    }
}
