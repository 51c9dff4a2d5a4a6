package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Stand-in for the Remote Config continuation after setDefaultsAsync has stored the defaults (kind 3); it ends with no result. */
public final class ConfigContinuation implements SuccessContinuation<ConfigContainer, Void> {
    public ConfigContinuation(int kind) {
    }

    @Override
    public Task<Void> then(ConfigContainer result) {
        return Tasks.forResult(null);
    }
}
