package com.google.android.gms.drive.metadata;

import com.google.android.gms.common.data.DataHolder;

/** Stand-in for the gms metadata field: whether a row has a value for it, and the value. */
public abstract class MetadataField {
    public final String name;

    protected MetadataField(String name) {
        this.name = name;
    }

    public final boolean hasValue(DataHolder holder, int row, int window) {
        return holder.get(name, row) != null;
    }

    public final Object getValue(DataHolder holder, int row, int window) {
        return holder.get(name, row);
    }
}
