package i4;

import android.app.Activity;

/** Stand-in: the shrunk InterstitialAd (b = show); none is ever loaded. */
public abstract class a_2 {
    public abstract void b(Activity activity);
}
