package com.github.mikephil.charting.listener;

/** Stand-in for the MPAndroidChart OnChartValueSelectedListener; this chart never calls it, so it declares none of its methods. */
public interface OnChartValueSelectedListener {
}
