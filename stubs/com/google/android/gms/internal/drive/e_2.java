package com.google.android.gms.internal.drive;

import android.app.Activity;
import android.content.Context;

/** Stand-in: the shrunk gms DriveClient; the code only builds it. */
public final class e_2 extends w4.f_2 {
    public e_2(Context context, Activity activity, androidx.activity.result.c_2 api, f5.b_2 options, w4.e_2 settings) {
        super(context, activity, api, options, settings);
    }
}
