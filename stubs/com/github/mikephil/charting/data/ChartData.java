package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/** Stand-in for the MPAndroidChart ChartData: the data sets and their value bounds, overall and per axis, which its user fills in. */
public class ChartData {
    public float mYMax;
    public float mYMin;
    public float mXMax;
    public float mXMin;
    public float mLeftAxisMax;
    public float mLeftAxisMin;
    public float mRightAxisMax;
    public float mRightAxisMin;
    public List<IDataSet> mDataSets;

    public List<IDataSet> getDataSets() {
        return mDataSets;
    }

    /** Sets the value text size (in dp) of every data set. */
    public void setValueTextSize(float size) {
        for (IDataSet set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    /** Sets the one value text colour of every data set. */
    public void setValueTextColor(int color) {
        for (IDataSet set : mDataSets) {
            set.setValueTextColor(color);
        }
    }
}
