package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in: the Mobile Ads SDK's internal logger (b = debug, e = error, h = warning). */
public final class tu {
    private tu() {
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
