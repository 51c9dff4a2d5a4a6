package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Stand-in for the MPAndroidChart DataSet with the fields of its BaseDataSet: the entries, their
 * value bounds and the styling, which its user fills in. The axis (1 = left, 2 = right) and the
 * legend form (3 = default) are kept as numbers.
 */
public class DataSet<T> implements IDataSet {
    public List<Integer> mColors;
    public List<Integer> mValueColors;
    public String mLabel;
    public int mAxisDependency;
    public boolean mHighlightEnabled;
    public int mForm;
    public float mFormSize;
    public float mFormLineWidth;
    public boolean mDrawValues;
    public MPPointF mIconsOffset;
    public float mValueTextSize;
    public boolean mVisible;
    public List<T> mEntries;
    public float mYMax;
    public float mYMin;
    public float mXMax;
    public float mXMin;

    public List<T> getEntries() {
        return mEntries;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public MPPointF getIconsOffset() {
        return mIconsOffset;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }
}
