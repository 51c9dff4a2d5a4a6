package com.google.android.gms.drive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the gms DriveContents: the bytes of a file in the local Drive folder, or of a new one. */
public final class DriveContents {
    public final File file;
    private InputStream input;
    private OutputStream output;

    public DriveContents(File file) {
        this.file = file;
    }

    public InputStream getInputStream() {
        try {
            input = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return input;
    }

    public OutputStream getOutputStream() {
        try {
            output = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return output;
    }

    /** Closes the streams handed out. */
    public void close() throws IOException {
        if (input != null) {
            input.close();
        }
        if (output != null) {
            output.close();
        }
    }
}
