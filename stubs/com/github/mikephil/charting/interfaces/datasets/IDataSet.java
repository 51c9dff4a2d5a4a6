package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for the MPAndroidChart IDataSet. */
public interface IDataSet {
    void setValueTextSize(float size);

    void setValueTextColor(int color);
}
