package com.google.android.gms.internal.drive;

/** Stand-in: the shrunk gms holder of the CREATED_DATE field (a). */
public final class z0_2 {
    public static final a1_2 a = new a1_2("createdDate");

    private z0_2() {
    }
}
