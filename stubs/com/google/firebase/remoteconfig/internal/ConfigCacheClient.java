package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the Remote Config ConfigCacheClient, kept in memory only. */
public final class ConfigCacheClient {
    private ConfigContainer current;

    public synchronized ConfigContainer getBlocking() {
        return current;
    }

    /**
     * The returned task is already complete, while Firebase's completes after a disk write.
     */
    public Task<ConfigContainer> put(ConfigContainer container) {
        synchronized (this) {
            current = container;
        }
        return Tasks.forResult(container);
    }
}
