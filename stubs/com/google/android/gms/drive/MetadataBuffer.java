package com.google.android.gms.drive;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

/** Stand-in for the gms MetadataBuffer: the rows of a query's result. */
public final class MetadataBuffer {
    public final DataHolder mDataHolder;

    public MetadataBuffer(DataHolder holder) {
        this.mDataHolder = holder;
    }

    public DataBufferRef get(int row) {
        return new DataBufferRef(mDataHolder, row);
    }
}
