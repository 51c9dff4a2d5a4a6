package adrequest;

/** Stand-in: the renamed Mobile Ads AdRequest.Builder. */
public final class AdRequestBuilder {
}
