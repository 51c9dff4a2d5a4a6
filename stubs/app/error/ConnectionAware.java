package app.error;

import android.content.Context;

import tasks.PendingTask;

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

    public PendingTask fetchConfig() {
        PendingTask task = new PendingTask();
        task.complete(null);
        return task;
    }

    /** FALSE: no newer values were activated. */
    public PendingTask fetchAndActivate() {
        PendingTask task = new PendingTask();
        task.complete(Boolean.FALSE);
        return task;
    }
}
