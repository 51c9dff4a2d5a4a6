package com.google.android.gms.common.data;

/** Stand-in for the gms DataBufferRef: one row of a DataHolder (all rows are in window 0). */
public class DataBufferRef {
    public final DataHolder mDataHolder;
    public final int mDataRow;
    public final int windowIndex;

    public DataBufferRef(DataHolder holder, int row) {
        this.mDataHolder = holder;
        this.mDataRow = row;
        this.windowIndex = 0;
    }
}
