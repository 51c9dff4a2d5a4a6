package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in: the Mobile Ads SDK's internal flag keys (J9 = the background-initialisation flag) and flag loader (a). */
public final class eh {
    public static final Object J9 = "ads_init_on_background_thread";

    private eh() {
    }

    /** There are no server flags to load. */
    public static void a(Context context) {
    }
}
