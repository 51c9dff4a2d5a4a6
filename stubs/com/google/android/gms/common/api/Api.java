package com.google.android.gms.common.api;

/** Stand-in for the gms Api descriptor (here only Drive's API). */
public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
