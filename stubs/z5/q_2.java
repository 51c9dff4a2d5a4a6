package z5;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in: the shrunk name of the gms activity-scoped listener registration (i = of, j = track). */
public class q_2 {
    private final Activity activity;

    protected q_2(Activity activity) {
        this.activity = activity;
    }

    public static q_2 i(Activity activity) {
        return new q_2(activity);
    }

    /** The listener is dropped when the activity stops, as with the real registration. */
    public final void j(m_2 listener) {
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    listener.cancel();
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
