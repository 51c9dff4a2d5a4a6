package adsinit;

import com.google.android.gms.ads.RequestConfiguration;

/** Stand-in: the renamed Mobile Ads request-configuration parcel. */
public final class RequestSettingsParcel {
    public RequestSettingsParcel(RequestConfiguration configuration) {
    }
}
