package adsinit;

import com.google.android.gms.internal.ads.yn;

/** Stand-in: the Mobile Ads SDK's internal settings service; with no ad server it takes the settings and does nothing. */
public final class AdsService {
    public void setInitListener(InitStatusListener listener) {
    }

    public void setAdapterCreator(yn creator) {
    }

    public void setRequestConfiguration(RequestSettingsParcel settings) {
    }
}
