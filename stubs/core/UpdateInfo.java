package core;

import android.app.PendingIntent;

/** Stand-in: the renamed Play Core AppUpdateInfo; with no store there is never an update. */
public final class UpdateInfo {
    public final int updateAvailability;
    public final int installStatus;

    public UpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public PendingIntent getPendingIntent(UpdateOptions options) {
        return null;
    }
}
