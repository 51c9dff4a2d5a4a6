package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.metadata.MetadataField;

/** Stand-in: the shrunk gms DriveId metadata field (DRIVE_ID). */
public final class b1_2 extends MetadataField {
    public b1_2(String name) {
        super(name);
    }
}
