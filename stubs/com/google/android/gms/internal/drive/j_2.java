package com.google.android.gms.internal.drive;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.MetadataChangeSet;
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
 * Stand-in: the shrunk gms DriveResourceClient (c(0, k_2) = getRootFolder, c(1, m_2) =
 * createContents, c(0, n_2) = query, d = openFile). The Drive account is the folder "drive" of the
 * app's own files: each Drive file is a numbered folder holding its bytes and its metadata.
 */
public final class j_2 extends w4.f_2 {
    private static final DriveId ROOT = new DriveId("root", 1);

    public j_2(Context context, Activity activity, androidx.activity.result.c_2 api, f5.b_2 options, w4.e_2 settings) {
        super(context, activity, api, options, settings);
    }

    private File drive() {
        File folder = new File(context.getFilesDir(), "drive");
        folder.mkdirs();
        return folder;
    }

    h_2 rootFolder() {
        return new h_2(ROOT);
    }

    DriveContents newContents() throws IOException {
        return new DriveContents(File.createTempFile("contents", null, context.getCacheDir()));
    }

    /** The files whose metadata match the query, newest first. */
    f5.g_2 query(i5.a_2 query) throws IOException {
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
            row.put("parents", Collections.singleton(new DriveId(metadata.getProperty("parent"), 1)));
            row.put("createdDate", new Date(Long.parseLong(metadata.getProperty("created"))));
            row.put("driveId", new DriveId(id.toString(), 0));
            if (query.filter.matches(row)) {
                rows.add(row);
            }
        }
        return new f5.g_2(new DataHolder(rows));
    }

    /** openFile(file, mode). */
    public Task d(g_2 file, int mode) {
        return c(0, api -> {
            File content = new File(new File(drive(), file.a.id), "content");
            if (!content.exists()) {
                throw new IOException("No such file: " + file.a.id);
            }
            return new DriveContents(content);
        });
    }

    /** Stores the new contents as a file of the folder. */
    public Task createFile(h_2 folder, MetadataChangeSet changes, DriveContents contents) {
        return c(1, api -> {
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
            metadata.setProperty("parent", folder.a.id);
            metadata.setProperty("created", String.valueOf(System.currentTimeMillis()));
            try (OutputStream out = new FileOutputStream(new File(entry, "metadata"))) {
                metadata.store(out, null);
            }
            return new g_2(new DriveId(entry.getName(), 0));
        });
    }

    /** Closes the contents without changing the file. */
    public Task discardContents(DriveContents contents) {
        return c(1, api -> {
            contents.close();
            return null;
        });
    }
}
