package com.google.android.gms.internal.ads;

/** Stand-in: the shrunk Mobile Ads mediation adapter creator. */
public final class yn {
}
