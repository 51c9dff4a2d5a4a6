package com.google.android.gms.internal.drive;

import w4.TaskApiCall;
import w4.f_2;

/** Stand-in: the shrunk gms getRootFolder call. */
public final class k_2 implements TaskApiCall {
    @Override
    public Object a(f_2 api) {
        return ((j_2) api).rootFolder();
    }
}
