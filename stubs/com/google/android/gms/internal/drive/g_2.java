package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.DriveId;

/** Stand-in: the shrunk gms DriveFile (new g_2(id) = id.asDriveFile()). */
public final class g_2 extends p_2 {
    public g_2(DriveId id) {
        super(id);
    }
}
