package listeners;

import app.core.DriveBackup;
import z5.d_2;

/**
 * Failure answer of the Drive root-folder query that starts a backup or restore: it reports the
 * failure to the DriveBackup's status listener.
 */
public final class DriveClientListener implements d_2 {
    public final DriveBackup backup;

    public DriveClientListener(DriveBackup backup) {
        this.backup = backup;
    }

    /** onFailure. */
    @Override
    public final void e(Exception exception) {
        this.backup.callback.notifyError("Unable to reach Google Drive: " + exception.getMessage());
    }
}
