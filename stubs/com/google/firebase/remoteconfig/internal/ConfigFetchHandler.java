package com.google.firebase.remoteconfig.internal;

/** Stand-in for the Remote Config ConfigFetchHandler; only its back-off table (minutes) is read. */
public final class ConfigFetchHandler {
    public static final int[] BACKOFF_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    private ConfigFetchHandler() {
    }
}
