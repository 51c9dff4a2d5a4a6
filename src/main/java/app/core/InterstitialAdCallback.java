package app.core;

import android.app.Activity;
import android.util.Log;

import x3.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The loaded ad is given the activity passed at construction.
 */
public final class InterstitialAdCallback extends i4.b_2 {

    @Override
    public final void i(l_2 error) {
        // error.c must hold a String, or the cast throws ClassCastException.
        String str = (String) error.c;
        Intrinsics.checkNotNull(str);
        Log.d("TAG", str);
    }

    @Override
    public final void j(Object obj) {
        i4.a_2 ad = (i4.a_2) obj;
        Log.d("TAG", "Ad was loaded.");
        ad.b(activity);
    }

    public final Activity activity;

    public InterstitialAdCallback(Activity activity) {
        this.activity = activity;
    }
}
