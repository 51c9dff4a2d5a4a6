package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in: the shrunk name of appcompat AlertDialog.Builder, not ads (z = P, the params the code
 * writes; l = create(), which hands them on to the real builder).
 */
public final class dq0 {
    private final AlertDialog.Builder builder;
    public final f.g_2 z = new f.g_2();

    public dq0(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public AlertDialog l() {
        return builder.setView(z.view).setCancelable(z.cancelable).create();
    }
}
