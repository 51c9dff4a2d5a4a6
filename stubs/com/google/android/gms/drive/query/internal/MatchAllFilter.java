package com.google.android.gms.drive.query.internal;

import com.google.android.gms.drive.query.Filter;

import java.util.Map;

/** Stand-in for the gms match-all filter. */
public final class MatchAllFilter implements Filter {
    @Override
    public boolean matches(Map<String, Object> row) {
        return true;
    }
}
