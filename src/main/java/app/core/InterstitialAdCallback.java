/*
 * Shows an interstitial ad on the activity given at construction as soon as the ad finishes
 * loading, and logs the error message when loading fails.
 */
package app.core;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String message = error.getMessage();
        // A null error message throws here instead of being logged.
        Intrinsics.checkNotNull(message);
        Log.d("TAG", message);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("TAG", "Ad was loaded.");
        ad.show(activity);
    }

    public final Activity activity;

    public InterstitialAdCallback(Activity activity) {
        this.activity = activity;
    }
}
