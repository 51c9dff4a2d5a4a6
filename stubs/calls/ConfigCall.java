package calls;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/** Stand-in for the call that Remote Config's setConfigSettingsAsync runs; with no server, the settings change nothing. */
public final class ConfigCall implements Callable<Void> {
    public ConfigCall(FirebaseRemoteConfig config, int kind, FirebaseRemoteConfigSettings.Builder settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
