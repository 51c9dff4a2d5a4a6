/*
 * Backs up a local database file to Google Drive through the Play services Drive API.
 * initializeDriveClient builds a DriveResourceClient for a signed-in account, keeps it in
 * driveResourceClient and asks for the root folder. It passes a success, with the flag, to
 * DriveRestoreCallback and a failure to DriveClientListener. backupToDrive then opens the file at
 * databasePath and asks Drive to create new contents. Once that succeeds, it hands the task and
 * the stream to DriveUploadContinuation on the main thread and reports the outcome through
 * ResultHandler.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveClient;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.internal.drive.CreateContentsCall;
import com.google.android.gms.internal.drive.GetRootFolderCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import handlers.ResultHandler;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;

import layout.ContentSummaryBinding;

import listeners.DriveClientListener;

public final class DriveBackup {

    /**
     * Static and reassigned by every constructor call, so all instances share the value set by the
     * most recently constructed one.
     */
    public static String databaseName = "database";

    /**
     * backupToDrive opens this path directly as a File, so it must name the database file itself,
     * not its folder; the constructor replaces it with the caller's path.
     */
    public static String databasePath = "/data/data/your.app.package/databases/";

    public final Activity activity;

    public final StatusListener callback;

    public DriveFolder rootFolder;

    public DriveResourceClient driveResourceClient;

    /**
     * path overwrites the shared static databasePath, replacing any value an earlier instance set.
     */
    public DriveBackup(Activity activity, String path, StatusListener statusListener) {
        this.activity = activity;
        databaseName = "my_expenses_db";
        databasePath = path;
        this.callback = statusListener;

    }

    /**
     * Does nothing beyond logging when the file is missing or cannot be opened.
     * initializeDriveClient must have run first, or driveResourceClient is null here.
     */
    public final void backupToDrive() {
        Log.d("DDriveUtils", "Creating Drive back-up");
        File file = new File(databasePath);
        if (!file.exists()) {
            Log.d("DDriveUtils", "Local database not found?!\n");
        } else {
            FileInputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(file);
            } catch (FileNotFoundException unused) {
                Log.d("DDriveUtils", "Could not get input stream from local file\n");
                return;
            }
            GoogleApi client = this.driveResourceClient;
            // Starts the asynchronous Drive call that creates new contents; the same task is
            // handed to the continuation so it can read the created contents from it.
            Task task = client.doWrite(new CreateContentsCall());

            Log.d("DDriveUtils", "Creating a back-up of the Database File\n");
            // Write the database into Drive once the pending task has finished
            Task combinedTask = Tasks.whenAll(Arrays.asList(new Task<?>[]{task}));
            // onSuccessTask runs the continuation only when the wait succeeded; if creating
            // contents failed, uploadTask fails with that exception and the handler built with 21
            // runs instead.
            Task uploadTask = combinedTask.onSuccessTask(TaskExecutors.MAIN_THREAD, new DriveUploadContinuation(this, task, fileInputStream));
            uploadTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultHandler(27, this));
            uploadTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ResultHandler(21, this));
        }
    }

    /** flag 0 backs up, 1 restores. */
    public final void initializeDriveClient(GoogleSignInAccount account, int flag) {
        DriveResourceClient resourceClient;
        Activity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        Drive.validateAccount(account);
        Drive.AccountOptions accountOptions = new Drive.AccountOptions(account);
        Api api = Drive.API_CONNECTIONLESS;
        GoogleApi.Settings apiOptions = GoogleApi.Settings.DEFAULT_SETTINGS;
        new DriveClient(applicationContext, null, api, accountOptions, apiOptions);
        Context applicationContext2 = activity.getApplicationContext();
        Drive.validateAccount(account);
        Drive.AccountOptions accountOptions2 = new Drive.AccountOptions(account);
        // The resource client is kept in the field so that a later backupToDrive call can write
        // through it.
        this.driveResourceClient = resourceClient = new DriveResourceClient(applicationContext2, null, api, accountOptions2, apiOptions);
        // Reads the Drive root folder asynchronously; nothing more happens until one of the
        // listeners below fires.
        Task task = resourceClient.doRead(new GetRootFolderCall());
        // flag is handed to DriveRestoreCallback. Both listeners are tied to the activity's
        // lifecycle.
        DriveRestoreCallback restoreCallback = new DriveRestoreCallback(this, flag, 0);
        task.addOnSuccessListener(activity, restoreCallback);
        DriveClientListener clientListener = new DriveClientListener(this);
        task.addOnFailureListener(activity, clientListener);
    }
}
