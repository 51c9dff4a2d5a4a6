package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.metadata.MetadataField;

/** Stand-in: the shrunk gms string metadata field (TITLE). */
public final class v0_2 extends MetadataField {
    public v0_2(String name) {
        super(name);
    }
}
