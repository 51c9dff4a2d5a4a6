package adsinit;

import com.google.android.gms.ads.RequestConfiguration;

/** Stand-in: the Mobile Ads SDK's internal request-configuration parcel. */
public final class RequestSettingsParcel {
    public RequestSettingsParcel(RequestConfiguration configuration) {
    }
}
