package com.google.android.gms.drive.query;

import com.google.android.gms.drive.query.internal.LogicalFilter;

import java.util.List;

/** Stand-in for the gms Drive Query (only its filter is used). */
public final class Query {
    public final LogicalFilter filter;

    public Query(LogicalFilter filter, String pageToken, Object sortOrder, List sortFields, boolean includeParents, List spaces, boolean unused) {
        this.filter = filter;
    }
}
