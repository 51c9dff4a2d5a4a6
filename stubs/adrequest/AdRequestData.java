package adrequest;

/** Stand-in: the renamed Mobile Ads AdRequest. */
public final class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
