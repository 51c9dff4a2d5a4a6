package com.google.android.gms.drive.metadata;

/** Stand-in for a searchable collection metadata field (PARENTS). */
public final class SearchableCollectionMetadataField extends MetadataField {
    public SearchableCollectionMetadataField(String name) {
        super(name);
    }
}
