package tasks;

import android.app.Activity;

import z5.m_2;
import z5.q_2;

/** Stand-in: the renamed gms activity-scoped listener registration (of = i, track = j). */
public final class LifecycleCallbacks extends q_2 {
    private LifecycleCallbacks(Activity activity) {
        super(activity);
    }

    public static LifecycleCallbacks of(Activity activity) {
        return new LifecycleCallbacks(activity);
    }

    public void track(m_2 listener) {
        j(listener);
    }
}
