package specs;

import androidx.work.Logger;

/** Stand-in: WorkSpec as the inlined PeriodicWorkRequest.Builder uses it (interval and flex in ms, TAG). */
public final class JobSpec {
    public static final String TAG = Logger.tagWithPrefix("WorkSpec");

    public long intervalDuration;
    public long flexDuration;
}
