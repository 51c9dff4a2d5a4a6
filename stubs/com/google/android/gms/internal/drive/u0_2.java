package com.google.android.gms.internal.drive;

/** Stand-in: the shrunk gms holder of the DRIVE_ID field (a). */
public final class u0_2 {
    public static final b1_2 a = new b1_2("driveId");

    private u0_2() {
    }
}
