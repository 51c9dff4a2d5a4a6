package com.google.android.gms.drive.query.internal;

/** Stand-in for the gms query Operator (only EQUALS is used). */
public final class Operator {
    public static final Operator EQUALS = new Operator();

    private Operator() {
    }
}
