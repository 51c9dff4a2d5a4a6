package com.google.firebase.remoteconfig.internal;

/** Stand-in for the Remote Config ConfigGetParameterHandler (activated values first, then defaults). */
public final class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** Nothing listens for reads. */
    public void callListeners(String key, ConfigContainer container) {
    }
}
