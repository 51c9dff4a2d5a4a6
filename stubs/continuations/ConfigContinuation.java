package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigSnapshot;

/** Stand-in: the renamed Remote Config continuation after the defaults are stored (kind 3); it ends with no result. */
public final class ConfigContinuation implements SuccessContinuation<ConfigSnapshot, Void> {
    public ConfigContinuation(int kind) {
    }

    @Override
    public Task<Void> then(ConfigSnapshot result) {
        return Tasks.forResult(null);
    }
}
