/*
 * run only calls initializeOnThread; kind is ignored.
 */
package adsinit;

import android.content.Context;

/** Stand-in: the Mobile Ads SDK's internal background initialisation task. */
public final class InitTask implements Runnable {
    private final AdsInitializer initializer;
    private final Context context;

    public InitTask(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initializeOnThread(context);
    }
}
