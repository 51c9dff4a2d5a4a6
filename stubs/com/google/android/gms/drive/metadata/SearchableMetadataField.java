package com.google.android.gms.drive.metadata;

/** Stand-in for a searchable metadata field (TITLE). */
public final class SearchableMetadataField extends MetadataField {
    public SearchableMetadataField(String name) {
        super(name);
    }
}
