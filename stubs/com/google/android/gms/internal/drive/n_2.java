package com.google.android.gms.internal.drive;

import w4.TaskApiCall;
import w4.f_2;

/** Stand-in: the shrunk gms query call (result: a MetadataBuffer). */
public final class n_2 implements TaskApiCall {
    private final i5.a_2 query;

    public n_2(i5.a_2 query, int unused) {
        this.query = query;
    }

    @Override
    public Object a(f_2 api) throws java.io.IOException {
        return ((j_2) api).query(query);
    }
}
