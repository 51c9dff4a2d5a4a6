package com.github.mikephil.charting.data;

/** Stand-in for the MPAndroidChart PieData. */
public final class PieData extends ChartData {
}
