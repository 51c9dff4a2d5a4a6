package app.core;

import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.io.FileInputStream;
import java.io.OutputStream;

/**
 * Drive upload step of backupToDrive: once the new contents are ready, it writes the local
 * database stream into them and creates the file, titled with the database name, in the root
 * folder.
 */
public final class DriveUploadContinuation implements SuccessContinuation {
    public final DriveBackup backup;
    public final Task createContentsTask;
    public final FileInputStream input;

    public DriveUploadContinuation(DriveBackup backup, Task createContentsTask, FileInputStream input) {
        this.backup = backup;
        this.createContentsTask = createContentsTask;
        this.input = input;
    }

    @Override
    public final Task then(Object result) throws Exception {
        DriveContents contents = (DriveContents) this.createContentsTask.getResult();
        OutputStream output = contents.getOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = this.input.read(buffer)) > 0) {
            output.write(buffer, 0, read);
        }
        this.input.close();
        MetadataChangeSet changeSet = new MetadataChangeSet.Builder().setTitle(DriveBackup.databaseName).build();
        return this.backup.driveResourceClient.createFile(this.backup.rootFolder, changeSet, contents);
    }
}
