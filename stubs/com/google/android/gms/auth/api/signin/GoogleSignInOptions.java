package com.google.android.gms.auth.api.signin;

/** Stand-in for the gms sign-in options; the local sign-in needs none. */
public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }
}
