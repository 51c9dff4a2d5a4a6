package com.google.android.gms.drive;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/** Stand-in for the gms DriveClient; the code only builds it. */
public final class DriveClient extends GoogleApi {
    public DriveClient(Context context, Activity activity, Api api, Drive.AccountOptions options, GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }
}
