package com.google.android.gms.internal.drive;

import java.io.IOException;

import w4.TaskApiCall;
import w4.f_2;

/** Stand-in: the shrunk gms createContents call. */
public final class m_2 implements TaskApiCall {
    @Override
    public Object a(f_2 api) throws IOException {
        return ((j_2) api).newContents();
    }
}
