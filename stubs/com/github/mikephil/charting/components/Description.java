package com.github.mikephil.charting.components;

/** Stand-in for the MPAndroidChart chart Description (a = enabled). */
public final class Description {
    public boolean a = true;
}
