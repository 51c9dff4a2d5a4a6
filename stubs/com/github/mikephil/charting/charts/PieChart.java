package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Description;

import b3.b_2;
import c3.d_2;
import h3.c_2;

/** Stand-in for the MPAndroidChart PieChart: a plain view that keeps its data and listener and draws nothing (W = values to highlight). */
public class PieChart extends b_2 {
    public Object[] W;
    private final Description description = new Description();
    private final d_2 legend = new d_2();
    private d3.b_2 data;
    private c_2 listener;
    private Object[] lastHighlighted;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(d3.b_2 data) {
        this.data = data;
        invalidate();
    }

    public d3.b_2 getData() {
        return data;
    }

    public void setOnChartValueSelectedListener(c_2 listener) {
        this.listener = listener;
    }

    public void setLastHighlighted(Object[] highlights) {
        lastHighlighted = highlights;
    }

    public Description getDescription() {
        return description;
    }

    public d_2 getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setCenterText(CharSequence text) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setHoleColor(int color) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationAngle(float angle) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }
}
