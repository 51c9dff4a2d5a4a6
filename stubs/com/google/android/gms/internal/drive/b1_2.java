package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.metadata.MetadataField;

/** Stand-in for the type of Drive's DRIVE_ID metadata field, which the library does not name publicly. */
public final class b1_2 extends MetadataField {
    public b1_2(String name) {
        super(name);
    }
}
