package com.google.android.gms.internal.drive;

/** Stand-in for the holder of Drive's DRIVE_ID metadata field (a), which the library does not name publicly. */
public final class u0_2 {
    public static final b1_2 a = new b1_2("driveId");

    private u0_2() {
    }
}
