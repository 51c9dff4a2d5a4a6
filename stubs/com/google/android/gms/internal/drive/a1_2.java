package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.metadata.MetadataField;

/** Stand-in: the shrunk gms date metadata field (CREATED_DATE). */
public final class a1_2 extends MetadataField {
    public a1_2(String name) {
        super(name);
    }
}
