package com.github.mikephil.charting.utils;

/** Stand-in for the MPAndroidChart MPPointF: a point. */
public final class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
