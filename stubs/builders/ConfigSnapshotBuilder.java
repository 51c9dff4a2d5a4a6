package builders;

import org.json.JSONObject;

import configstore.ConfigSnapshot;

/** Stand-in: the renamed Remote Config ConfigContainer.Builder. */
public final class ConfigSnapshotBuilder {
    public JSONObject configs = new JSONObject();

    public ConfigSnapshot build() {
        return new ConfigSnapshot(configs);
    }
}
