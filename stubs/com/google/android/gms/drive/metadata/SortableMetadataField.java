package com.google.android.gms.drive.metadata;

/** Stand-in for a sortable metadata field (CREATED_DATE). */
public final class SortableMetadataField extends MetadataField {
    public SortableMetadataField(String name) {
        super(name);
    }
}
