package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.MetadataField;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the gms MetadataBundle: field values. */
public final class MetadataBundle {
    public final Map<MetadataField, Object> values = new LinkedHashMap<>();

    /**
     * The bundle is ignored; values live only in the map.
     */
    public MetadataBundle(Bundle bundle) {
    }

    public void put(MetadataField field, Object value) {
        values.put(field, value);
    }
}
