package adsinit;

import adrequest.RequestSettings;

/** Stand-in: the renamed Mobile Ads request-configuration parcel. */
public final class RequestSettingsParcel {
    public RequestSettingsParcel(RequestSettings settings) {
    }
}
