package com.google.android.gms.internal.ads;

/** Stand-in: the Mobile Ads SDK's internal switches for initialising off the calling thread (k = value); both are off. */
public final class gi {
    public static final gi a = new gi();
    public static final gi b = new gi();

    private gi() {
    }

    public Object k() {
        return Boolean.FALSE;
    }
}
