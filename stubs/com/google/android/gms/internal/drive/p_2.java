package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.DriveId;

/** Stand-in: the shrunk gms DriveResource (a = its DriveId). */
public class p_2 {
    public final DriveId a;

    public p_2(DriveId id) {
        this.a = id;
    }
}
