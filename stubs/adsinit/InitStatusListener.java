package adsinit;

/** Stand-in: the Mobile Ads SDK's internal initialisation listener. */
public final class InitStatusListener {
    public InitStatusListener(AdsInitializer initializer) {
    }
}
