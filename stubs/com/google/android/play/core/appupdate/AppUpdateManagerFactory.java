package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for the Play Core AppUpdateManagerFactory. */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    /**
     * The context is ignored here, unlike in Play Core.
     */
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
