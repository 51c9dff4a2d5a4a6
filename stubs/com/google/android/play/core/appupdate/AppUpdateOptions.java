package com.google.android.play.core.appupdate;

/** Stand-in for the Play Core AppUpdateOptions; with no update to start, the type changes nothing. */
public final class AppUpdateOptions {
    private AppUpdateOptions() {
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions();
    }
}
