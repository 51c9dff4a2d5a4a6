package com.github.mikephil.charting.highlight;

/** Stand-in for the MPAndroidChart Highlight: a highlighted value (the code only clears them). */
public final class Highlight {
}
