package com.github.mikephil.charting.components;

/** Stand-in for the MPAndroidChart chart Description. */
public final class Description extends ComponentBase {
}
