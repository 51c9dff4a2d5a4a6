package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

/** Stand-in for the Remote Config ConfigContainer (configsJson = key to value). */
public final class ConfigContainer {
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject builderConfigsJson = new JSONObject();

        /**
         * Only the key-to-value map is kept here, while Firebase's container also carries the
         * fetch time.
         */
        public ConfigContainer build() {
            return new ConfigContainer(builderConfigsJson);
        }
    }
}
