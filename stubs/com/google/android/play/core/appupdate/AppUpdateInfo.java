package com.google.android.play.core.appupdate;

/** Stand-in for the Play Core AppUpdateInfo; with no store there is never an update. */
public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** No update can be started, of any type. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }
}
