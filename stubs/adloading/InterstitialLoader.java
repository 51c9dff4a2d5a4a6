package adloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestData;
import i4.b_2;
import x3.l_2;

/** Stand-in: the renamed InterstitialAd.load; there is no ad server, so the callback hears that no ad is available. */
public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequestData request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.i(new l_2("No ad available.")));
    }
}
