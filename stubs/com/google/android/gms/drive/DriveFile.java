package com.google.android.gms.drive;

/** Stand-in for the gms DriveFile (new DriveFile(id) = id.asDriveFile()). */
public final class DriveFile extends DriveResource {
    public static final int MODE_READ_ONLY = 268435456;

    public DriveFile(DriveId id) {
        super(id);
    }
}
