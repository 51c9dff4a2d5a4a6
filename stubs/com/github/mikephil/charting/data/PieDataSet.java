package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

/** Stand-in for the MPAndroidChart PieDataSet: the slice space, the selection shift and the value-line styling (positions as numbers, 1 = inside the slice). */
public final class PieDataSet extends DataSet<PieEntry> {
    public float mSliceSpace;
    public float mShift;
    public int mXValuePosition;
    public int mYValuePosition;
    public int mValueLineColor;
    public float mValueLineWidth;
    public float mValueLinePart1OffsetPercentage;
    public float mValueLinePart1Length;
    public float mValueLinePart2Length;
    public boolean mValueLineVariableLength;

    /** The space between slices, in dp from 0 to 20, kept in pixels. */
    public void setSliceSpace(float spaceDp) {
        if (spaceDp > 20) {
            spaceDp = 20f;
        }
        if (spaceDp < 0) {
            spaceDp = 0f;
        }
        mSliceSpace = Utils.convertDpToPixel(spaceDp);
    }

    /** How far a selected slice moves out, in dp, kept in pixels. */
    public void setSelectionShift(float shift) {
        mShift = Utils.convertDpToPixel(shift);
    }
}
