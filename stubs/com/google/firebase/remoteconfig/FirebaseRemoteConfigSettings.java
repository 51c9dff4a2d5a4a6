package com.google.firebase.remoteconfig;

/** Stand-in for FirebaseRemoteConfigSettings; its Builder keeps the two settings (seconds) it is given. */
public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        private long fetchTimeoutInSeconds;
        private long minimumFetchInterval;

        public Builder setFetchTimeoutInSeconds(long duration) {
            this.fetchTimeoutInSeconds = duration;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            this.minimumFetchInterval = duration;
            return this;
        }

        /**
         * The two values kept above are dropped here, while Firebase's settings carry both.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
