package com.google.android.gms.internal.ads;

/** Stand-in: the Mobile Ads SDK's internal mediation adapter creator. */
public final class yn {
}
