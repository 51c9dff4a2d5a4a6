package com.google.android.gms.drive.metadata;

import com.google.android.gms.common.data.DataHolder;

/** Stand-in for the gms metadata field (c = has a value in a row, d = reads it). */
public abstract class MetadataField {
    public final String name;

    protected MetadataField(String name) {
        this.name = name;
    }

    public final boolean c(DataHolder holder, int row, int window) {
        return holder.get(name, row) != null;
    }

    public final Object d(DataHolder holder, int row, int window) {
        return holder.get(name, row);
    }
}
