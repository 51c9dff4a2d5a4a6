/*
 * Handles the two success stages of a Drive backup or restore run that is driven by a DriveBackup.
 * In mode 0 it receives the root folder, stores it in the backup and queries for files titled
 * databaseName whose parent is that folder. It then registers a new instance in mode 1 for the
 * query result. In the other mode it reads the returned MetadataBuffer and acts on flag: with a
 * match, flag 1 downloads the first match into a file beside the local database, and any other
 * flag starts backupToDrive. With no match, flag 0 backs up and any other flag reports "File not
 * found!".
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import handlers.ResultHandler;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveResource;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.drive.metadata.MetadataField;
import com.google.android.gms.drive.metadata.SearchableCollectionMetadataField;
import com.google.android.gms.drive.metadata.SearchableMetadataField;
import com.google.android.gms.drive.metadata.SortableMetadataField;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SearchableField;
import com.google.android.gms.drive.query.SortableField;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.InFilter;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.MatchAllFilter;
import com.google.android.gms.drive.query.internal.Operator;
import com.google.android.gms.internal.drive.DriveMetadataFields;
import com.google.android.gms.internal.drive.QueryCall;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;


import layout.ContentSummaryBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DriveRestoreCallback implements OnSuccessListener {
    /**
     * 0 handles the root-folder result, and any other value handles the query result.
     */
    public final int mode;
    public final DriveBackup backup;
    /**
     * Chooses restore or backup when the query result arrives. It is passed unchanged to the
     * follow-up callback.
     */
    public final int flag;

    public DriveRestoreCallback(DriveBackup backup, int flag, int mode) {
        this.mode = mode;
        this.backup = backup;
        this.flag = flag;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0: // Root folder result
                DriveFolder rootFolder = (DriveFolder)result;

                Log.d("DDriveUtils", "Root folder found\n");
                this.backup.callback.notifyWarning("Root folder found");
                // rootFolder is read back below as the folder to search, so it must be stored before
                // the query is built.
                this.backup.rootFolder = rootFolder;

                // Builds the title condition: an EQUALS comparison of the TITLE field against
                // DriveBackup.databaseName, wrapped in its own LogicalFilter.
                ArrayList list = new ArrayList();
                Collections.emptyList();
                Set set = Collections.emptySet();
                SearchableMetadataField titleField = SearchableField.TITLE;
                String name = DriveBackup.databaseName;
                Preconditions.checkNotNull(titleField, "Field may not be null.");
                Preconditions.checkNotNull(name, "Value may not be null.");
                Operator operator = Operator.EQUALS;
                MetadataBundle bundle = new MetadataBundle(new Bundle());
                bundle.put(titleField, name);
                ComparisonFilter titleCondition = new ComparisonFilter(operator, bundle);
                // A condition that matches everything is not added to the condition list.
                if (!((Object) titleCondition instanceof MatchAllFilter)) {
                    list.add(titleCondition);
                }
                LogicalFilter titleFilter = new LogicalFilter(list);
                Set displayIds = set;
                new ArrayList(displayIds);
                GoogleApi driveClient = this.backup.driveResourceClient;
                DriveResource folder = this.backup.rootFolder;
                // Calling getClass() on a null client throws NullPointerException here, before the
                // query is built.
                driveClient.getClass();
                Preconditions.checkNotNull(folder, "folder cannot be null.");
                ArrayList conditions = new ArrayList();
                List sortFields = Collections.emptyList();
                Set noDisplayIds = Collections.emptySet();
                SearchableCollectionMetadataField parentsField = SearchableField.PARENTS;
                Preconditions.checkNotNull(parentsField, "Field may not be null.");
                DriveId parentId = folder.getDriveId();
                Preconditions.checkNotNull(parentId, "Value may not be null.");
                Set parentSet = Collections.singleton((Object)parentId);
                MetadataBundle parentBundle = new MetadataBundle(new Bundle());
                // Second condition: the parent set holds only the root folder's id. Both
                // conditions go into a single LogicalFilter list.
                parentBundle.put(parentsField, parentSet);
                InFilter parentCondition = new InFilter(parentBundle);
                if (!((Object) parentCondition instanceof MatchAllFilter)) {
                    conditions.add(parentCondition);
                }
                // The title condition goes in as a nested LogicalFilter beside the parent
                // condition, so the query filters on both the file name and the folder.
                if (!((Object) titleFilter instanceof MatchAllFilter)) {
                    conditions.add(titleFilter);
                }
                LogicalFilter filter = new LogicalFilter(conditions);
                List querySortFields = sortFields;
                Set queryDisplayIds = noDisplayIds;
                ArrayList displayIdList = new ArrayList(queryDisplayIds);
                // The Query carries only the filter. Its sort-field and display-id lists are
                // empty.
                Query query = new Query(filter, null, null, querySortFields, false, displayIdList, false);
                // Runs the query through the Drive resource client. The returned Task completes
                // with a MetadataBuffer, which the mode 1 callback casts.
                Task queryTask = driveClient.doRead(new QueryCall(query, 0));
                // The search result comes back with the same flag and mode 1, so it lands in the
                // file-result branch.
                DriveRestoreCallback queryCallback = new DriveRestoreCallback(this.backup, this.flag, 1);
                Activity activity = this.backup.activity;
                queryTask.getClass();
                // Both listeners are registered with the activity, so the Tasks API drops them
                // when that activity stops.
                queryTask.addOnSuccessListener(activity, queryCallback);
                // A ResultHandler of kind 24 hears a failure of the same query task.
                ResultHandler failureCallback = new ResultHandler(24, this.backup);
                queryTask.addOnFailureListener(activity, failureCallback);
                break;

            default: // Query result
                MetadataBuffer metadataBuffer = (MetadataBuffer)result;
                // The match count comes from the data holder. A null holder counts as zero and leads to the
                // not-found branch.
                if (metadataBuffer.mDataHolder != null && metadataBuffer.mDataHolder.getCount() != 0) {
                    Log.d("DDriveUtils", new StringBuilder().append(metadataBuffer.mDataHolder != null ? metadataBuffer.mDataHolder.getCount() : 0).append(" Instances of file ").append(DriveBackup.databaseName).append(" found\n").toString());
                    this.backup.callback.notifyWarning(new StringBuilder().append("Instances of file ").append(DriveBackup.databaseName).append(" found").toString());
                    // Only flag 1 restores. With a match, any other flag falls through to a fresh
                    // backup.
                    if (this.flag == 1) {
                        StringBuilder sbDate = new StringBuilder("");
                        // Only the first match is read, so any further files with the same title
                        // in the folder are ignored.
                        DataBufferRef cursorDate = metadataBuffer.get(0);
                        SortableMetadataField dateHelper = SortableField.CREATED_DATE;
                        DataHolder dateHolder = (DataHolder)cursorDate.mDataHolder;
                        int row = cursorDate.mDataRow;
                        int column = cursorDate.windowIndex;
                        // The created date is read only for logging. It is null when the row lacks
                        // that field.
                        Date createdDate = (Date) (dateHelper.hasValue(dateHolder, row, column) ? dateHelper.getValue(dateHolder, row, column) : null);
                        Log.d("created date", sbDate.append(createdDate).toString());
                        DataBufferRef cursorId = metadataBuffer.get(0);
                        MetadataField idHelper = DriveMetadataFields.DRIVE_ID;
                        DataHolder idHolder = (DataHolder)cursorId.mDataHolder;
                        int row2 = cursorId.mDataRow;
                        int column2 = cursorId.windowIndex;
                        DriveId driveId = (DriveId) (idHelper.hasValue(idHolder, row2, column2) ? idHelper.getValue(idHolder, row2, column2) : null);
                        // Only a file can be opened for download, so an id that names a folder
                        // stops the restore with IllegalStateException.
                        if (driveId.getResourceType() == DriveId.RESOURCE_TYPE_FOLDER) {
                            throw new IllegalStateException("This DriveId corresponds to a folder. Call asDriveFolder instead.");
                        }
                        DriveFile driveFile = new DriveFile(driveId);
                        Log.d("DDriveUtils", "Restoring from backup\n");
                        // The download is written to a file beside the local database, which it
                        // replaces only once complete; a leftover one is removed first.
                        File file = new File(DriveBackup.databasePath + "-restore");
                        if (file.exists()) {
                            file.delete();
                        }
                        File restoreFile = new File(DriveBackup.databasePath + "-restore");
                        FileOutputStream output = null;
                        try {
                            // Opening the stream creates or truncates the restore file. If it
                            // cannot be opened, a warning is sent and no download starts.
                            output = new FileOutputStream(restoreFile);
                        } catch (FileNotFoundException notFound) {
                            Log.d("DDriveUtils", "Could not get input stream from local file\n");
                            this.backup.callback.notifyWarning("Could not get input stream from local file");
                            return;
                        }
                        // Opens the matched Drive file read-only. The resulting Task delivers its
                        // contents asynchronously.
                        Task downloadTask = this.backup.driveResourceClient.openFile(driveFile, DriveFile.MODE_READ_ONLY);
                        // The continuation receives the still-open output stream and the Drive
                        // file, so the stream is left open here for it to use.
                        DriveDownloadContinuation successCallback = new DriveDownloadContinuation(this.backup, output, driveFile);
                        downloadTask.getClass();
                        // The continuation and the failure listener both run on the main thread.
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        // Download failures go to a ResultHandler of kind 20.
                        downloadTask.onSuccessTask(executor, successCallback).addOnFailureListener(executor, new ResultHandler(20, this.backup));
                    } else {
                        this.backup.backupToDrive();
                    }
                } else {
                    Log.d("DDriveUtils", new StringBuilder().append("File ").append(DriveBackup.databaseName).append(" not found\n").toString());
                    this.backup.callback.notifyWarning(new StringBuilder().append("File ").append(DriveBackup.databaseName).append(" not found\n").toString());
                    // A missing file triggers a first backup only when flag is 0. Any other flag
                    // turns the miss into an error.
                    if (this.flag == 0) {
                        this.backup.backupToDrive();
                    } else {
                        this.backup.callback.notifyError("File not found!");
                    }
                }
                break;
        }
    }
}
