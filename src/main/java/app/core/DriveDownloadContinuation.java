package app.core;

import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Drive restore step: copies the opened Drive file into the file beside the local database and
 * puts it in the database's place, drops the open database so that the next use reads the
 * restored one, reports success and discards the contents.
 */
public final class DriveDownloadContinuation implements SuccessContinuation {
    public final DriveBackup backup;
    public final FileOutputStream output;
    public final DriveFile driveFile;

    public DriveDownloadContinuation(DriveBackup backup, FileOutputStream output, DriveFile driveFile) {
        this.backup = backup;
        this.output = output;
        this.driveFile = driveFile;
    }

    @Override
    public final Task then(Object result) throws Exception {
        DriveContents contents = (DriveContents) result;
        InputStream input = contents.getInputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = input.read(buffer)) > 0) {
            this.output.write(buffer, 0, read);
        }
        this.output.close();
        new File(DriveBackup.databasePath + "-restore").renameTo(new File(DriveBackup.databasePath));
        synchronized (AppDatabase.LOCK) {
            if (AppDatabase.INSTANCE != null) {
                AppDatabase.INSTANCE.close();
                AppDatabase.INSTANCE = null;
            }
        }
        this.backup.callback.notifyInfo("Database restored from " + DriveBackup.databaseName);
        return this.backup.driveResourceClient.discardContents(contents);
    }
}
