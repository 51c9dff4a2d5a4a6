package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Stand-in for the MPAndroidChart Utils, with the one helper the code uses. */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
