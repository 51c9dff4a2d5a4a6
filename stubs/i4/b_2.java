package i4;

import x3.l_2;

/** Stand-in: the shrunk InterstitialAdLoadCallback (i = onAdFailedToLoad, j = onAdLoaded). */
public abstract class b_2 {
    public void i(l_2 error) {
    }

    public void j(Object ad) {
    }
}
