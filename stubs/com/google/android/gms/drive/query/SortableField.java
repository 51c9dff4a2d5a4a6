package com.google.android.gms.drive.query;

import com.google.android.gms.drive.metadata.SortableMetadataField;

/** Stand-in for the gms SortableField constant the code reads. */
public final class SortableField {
    public static final SortableMetadataField CREATED_DATE = new SortableMetadataField("createdDate");

    private SortableField() {
    }
}
