package com.google.android.gms.drive.query;

import java.util.Map;

/** Stand-in for the gms Drive query Filter: whether a file's metadata row matches. */
public interface Filter {
    boolean matches(Map<String, Object> row);
}
