package com.google.android.gms.internal.drive;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.drive.DriveResourceClient;

/** Stand-in for the gms getRootFolder call. */
public final class GetRootFolderCall implements TaskApiCall {
    @Override
    public Object execute(GoogleApi api) {
        // Gms DriveResourceClient offers getRootFolder, which returns a Task.
        return ((DriveResourceClient) api).rootFolder();
    }
}
