package listeners;

import app.core.DriveBackup;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure answer of the Drive root-folder query that starts a backup or restore: it reports the
 * failure to the DriveBackup's status listener.
 */
public final class DriveClientListener implements OnFailureListener {
    public final DriveBackup backup;

    public DriveClientListener(DriveBackup backup) {
        this.backup = backup;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.backup.callback.notifyError("Unable to reach Google Drive: " + exception.getMessage());
    }
}
