package com.google.android.gms.internal.drive;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.drive.query.Query;

import java.io.IOException;

/** Stand-in for the gms query call (result: a MetadataBuffer). */
public final class QueryCall implements TaskApiCall {
    private final Query query;

    /**
     * The second argument is ignored.
     */
    public QueryCall(Query query, int unused) {
        this.query = query;
    }

    @Override
    public Object execute(GoogleApi api) throws IOException {
        return ((DriveResourceClient) api).query(query);
    }
}
