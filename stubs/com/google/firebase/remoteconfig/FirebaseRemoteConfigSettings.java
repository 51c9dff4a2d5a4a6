package com.google.firebase.remoteconfig;

/** Stand-in for FirebaseRemoteConfigSettings; only its Builder's two settings (seconds) are set. */
public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public long fetchTimeoutInSeconds;
        public long minimumFetchInterval;
    }
}
