package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.DriveId;

/** Stand-in: the shrunk gms DriveFolder. */
public final class h_2 extends p_2 {
    public h_2(DriveId id) {
        super(id);
    }
}
