package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in: the renamed Remote Config ConfigCacheClient, kept in memory only. */
public final class ConfigCache {
    private ConfigSnapshot current;

    public synchronized ConfigSnapshot current() {
        return current;
    }

    public Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        synchronized (this) {
            current = snapshot;
        }
        return Tasks.forResult(snapshot);
    }
}
