package configstore;

import org.json.JSONObject;

import builders.ConfigSnapshotBuilder;

/** Stand-in: the renamed Remote Config ConfigContainer (configs = key to value). */
public final class ConfigSnapshot {
    public final JSONObject configs;

    public ConfigSnapshot(JSONObject configs) {
        this.configs = configs;
    }

    public static ConfigSnapshotBuilder builder() {
        return new ConfigSnapshotBuilder();
    }
}
