package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Stand-in for the Play Core AppUpdateManager: with no store, its update check always finds no
 * update, so no update flow starts and no install runs. Besides the real getAppUpdateInfo and
 * unregisterListener it has the three calls the home screens make: startUpdateFlow (type 0 =
 * FLEXIBLE, 1 = IMMEDIATE), and registerListener and checkForUpdate, which the "update
 * downloaded" bar's action makes.
 */
public class AppUpdateManager {
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
    }

    /** There is never an update, so no flow starts. */
    public static boolean startUpdateFlow(AppUpdateInfo info, int updateType, Activity activity) {
        return false;
    }

    /** No install ever runs, so there is no state to listen to. */
    public void registerListener() {
    }

    /** There is never an update to find. */
    public void checkForUpdate(Activity activity) {
    }
}
