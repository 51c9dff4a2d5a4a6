package configstore;

import tasks.PendingTask;

/** Stand-in: the renamed Remote Config ConfigCacheClient, kept in memory only. */
public final class ConfigCache {
    private ConfigSnapshot current;

    public synchronized ConfigSnapshot current() {
        return current;
    }

    public PendingTask put(ConfigSnapshot snapshot) {
        synchronized (this) {
            current = snapshot;
        }
        PendingTask task = new PendingTask();
        task.complete(snapshot);
        return task;
    }
}
