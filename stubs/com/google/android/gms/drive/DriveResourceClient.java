package com.google.android.gms.drive;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the gms DriveResourceClient (getRootFolder, createContents and query are its reads
 * and writes of GetRootFolderCall, CreateContentsCall and QueryCall). The Drive account is the
 * folder "drive" of the app's own files: each Drive file is a numbered folder holding its bytes
 * and its metadata.
 */
public final class DriveResourceClient extends GoogleApi {
    private static final DriveId ROOT = new DriveId("root", DriveId.RESOURCE_TYPE_FOLDER);

    public DriveResourceClient(Context context, Activity activity, Api api, Drive.AccountOptions options, GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }

    private File drive() {
        File folder = new File(context.getFilesDir(), "drive");
        folder.mkdirs();
        return folder;
    }

    public DriveFolder rootFolder() {
        return new DriveFolder(ROOT);
    }

    public DriveContents newContents() throws IOException {
        return new DriveContents(File.createTempFile("contents", null, context.getCacheDir()));
    }

    /** The files whose metadata match the query, newest first. */
    public MetadataBuffer query(Query query) throws IOException {
        // Runs at once and returns the buffer itself rather than a task, as the real query does,
        // and always orders by descending folder number, ignoring the query's sort order.
        List<Integer> ids = new ArrayList<>();
        String[] names = drive().list();
        for (String name : names == null ? new String[0] : names) {
            ids.add(Integer.valueOf(name));
        }
        Collections.sort(ids, Collections.reverseOrder());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Integer id : ids) {
            Properties metadata = new Properties();
            try (InputStream in = new FileInputStream(new File(new File(drive(), id.toString()), "metadata"))) {
                metadata.load(in);
            }
            Map<String, Object> row = new HashMap<>();
            row.put("title", metadata.getProperty("title"));
            row.put("parents", Collections.singleton(new DriveId(metadata.getProperty("parent"), DriveId.RESOURCE_TYPE_FOLDER)));
            row.put("createdDate", new Date(Long.parseLong(metadata.getProperty("created"))));
            row.put("driveId", new DriveId(id.toString(), DriveId.RESOURCE_TYPE_FILE));
            if (query.filter.matches(row)) {
                rows.add(row);
            }
        }
        return new MetadataBuffer(new DataHolder(rows));
    }

    /**
     * The mode is ignored, unlike the real client, which opens the contents as the mode asks; a
     * file with no stored content gives a failed task.
     */
    public Task openFile(DriveFile file, int mode) {
        return doRead(api -> {
            File content = new File(new File(drive(), file.getDriveId().id), "content");
            if (!content.exists()) {
                throw new IOException("No such file: " + file.getDriveId().id);
            }
            return new DriveContents(content);
        });
    }

    /** Stores the new contents as a file of the folder. */
    public Task createFile(DriveFolder folder, MetadataChangeSet changes, DriveContents contents) {
        // Ids are local here: one above the largest numbered folder, so the first file gets 1, and
        // the created date is the device clock.
        return doWrite(api -> {
            contents.close();
            String[] names = drive().list();
            int id = 0;
            for (String name : names == null ? new String[0] : names) {
                id = Math.max(id, Integer.parseInt(name));
            }
            File entry = new File(drive(), String.valueOf(id + 1));
            entry.mkdirs();
            try (InputStream in = new FileInputStream(contents.file);
                 OutputStream out = new FileOutputStream(new File(entry, "content"))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            contents.file.delete();
            Properties metadata = new Properties();
            metadata.setProperty("title", changes.title);
            metadata.setProperty("parent", folder.getDriveId().id);
            metadata.setProperty("created", String.valueOf(System.currentTimeMillis()));
            try (OutputStream out = new FileOutputStream(new File(entry, "metadata"))) {
                metadata.store(out, null);
            }
            return new DriveFile(new DriveId(entry.getName(), DriveId.RESOURCE_TYPE_FILE));
        });
    }

    /** Closes the contents without changing the file. */
    public Task discardContents(DriveContents contents) {
        // The temporary file that newContents made stays in the cache folder.
        return doWrite(api -> {
            contents.close();
            return null;
        });
    }
}
