package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApi;

/** Stand-in for the gms TaskApiCall: one call a GoogleApi carries out, giving the task's result. */
public interface TaskApiCall {
    Object execute(GoogleApi api) throws Exception;
}
