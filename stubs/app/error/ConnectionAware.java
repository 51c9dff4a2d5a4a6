package app.error;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in: the renamed FirebaseRemoteConfig (see a_2); a fetch completes at once with nothing new. */
public final class ConnectionAware extends a_2 {
    ConnectionAware(Context context) {
        super(context);
    }

    public static ConnectionAware getInstance() {
        return (ConnectionAware) c();
    }

    public String getValue(String key) {
        return d(key);
    }

    public Task<Void> fetchConfig() {
        return Tasks.forResult(null);
    }

    /** FALSE: no newer values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }
}
