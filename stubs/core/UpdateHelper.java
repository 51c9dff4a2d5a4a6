package core;

import android.app.Activity;

/** Stand-in: the renamed Play Core AppUpdateManager as HomeClickListener and AppUpdateListener see it. */
public abstract class UpdateHelper {
    /** There is never an update, so no flow starts. */
    public static boolean startUpdateFlow(UpdateInfo info, int updateType, Activity activity) {
        return false;
    }

    /** No install ever runs, so there is no state to listen to. */
    public void registerListener() {
    }

    /** There is never an update to find. */
    public void checkForUpdate(Activity activity) {
    }
}
