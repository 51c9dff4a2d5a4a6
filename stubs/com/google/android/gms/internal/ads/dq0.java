package com.google.android.gms.internal.ads;

import android.content.Context;

import dialog.AppDialog;

/**
 * Stand-in: the shrunk name of appcompat AlertDialog.Builder, not ads (z = P, the params; l = create,
 * which applies the view and cancelable as Builder.create does).
 */
public final class dq0 {
    private final Context context;
    public final f.g_2 z = new f.g_2();

    public dq0(Context context) {
        this.context = context;
    }

    public AppDialog l() {
        AppDialog dialog = new AppDialog(context);
        if (z.view != null) {
            dialog.setView(z.view);
        }
        dialog.setCancelable(z.cancelable);
        if (z.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }
}
