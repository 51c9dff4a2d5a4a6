/*
 * initializeOnThread marks the shared instance initialized under lock; ensureService and
 * initializeOnThread ignore their context.
 */
package adsinit;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

/** Stand-in: the Mobile Ads SDK's internal setting manager behind MobileAds.initialize; initialisation completes at once. */
public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsService service;
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();

    private AdsInitializer() {
    }

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void ensureService(Context context) {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void initializeOnThread(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
    }
}
