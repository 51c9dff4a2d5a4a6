package calls;

import androidx.emoji2.text.w_2;

import java.util.concurrent.Callable;

import app.error.a_2;

/** Stand-in: the renamed Remote Config setConfigSettings call; with no server, the settings change nothing. */
public final class ConfigCall implements Callable<Void> {
    public ConfigCall(a_2 config, int kind, w_2 settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
