package com.google.android.gms.internal.drive;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.drive.DriveResourceClient;

import java.io.IOException;

/** Stand-in for the gms createContents call. */
public final class CreateContentsCall implements TaskApiCall {
    @Override
    public Object execute(GoogleApi api) throws IOException {
        // Gms DriveResourceClient has createContents, not newContents.
        return ((DriveResourceClient) api).newContents();
    }
}
