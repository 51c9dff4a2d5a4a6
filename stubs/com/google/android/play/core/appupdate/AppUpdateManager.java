package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Stand-in for the Play Core AppUpdateManager under its real name (see update.AppUpdateManager). */
public class AppUpdateManager extends update.AppUpdateManager {
    public void unregisterListener(InstallStateUpdatedListener listener) {
    }
}
