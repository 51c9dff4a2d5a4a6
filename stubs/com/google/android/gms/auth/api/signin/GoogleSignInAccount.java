package com.google.android.gms.auth.api.signin;

/** Stand-in for the Google sign-in account type; no account is ever signed in. */
public final class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }
}
