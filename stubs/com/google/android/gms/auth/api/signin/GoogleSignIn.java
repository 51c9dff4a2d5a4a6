package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.Storage;

/** Stand-in for the gms GoogleSignIn entry point (client, last signed-in account). */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    /**
     * Ignores the options, which the real client signs in with.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }
}
