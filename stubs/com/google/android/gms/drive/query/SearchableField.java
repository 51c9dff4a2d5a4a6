package com.google.android.gms.drive.query;

import com.google.android.gms.drive.metadata.SearchableCollectionMetadataField;
import com.google.android.gms.drive.metadata.SearchableMetadataField;

/** Stand-in for the gms SearchableField constants the code reads. */
public final class SearchableField {
    /**
     * Only TITLE and PARENTS here; gms has more, such as MIME_TYPE.
     */
    public static final SearchableMetadataField TITLE = new SearchableMetadataField("title");
    public static final SearchableCollectionMetadataField PARENTS = new SearchableCollectionMetadataField("parents");

    private SearchableField() {
    }
}
