package adsinit;

/** Stand-in: the renamed Mobile Ads initialisation listener. */
public final class InitStatusListener {
    public InitStatusListener(AdsInitializer initializer) {
    }
}
