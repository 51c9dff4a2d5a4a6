package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for the gms sign-in screen: it stores the fixed local account and returns RESULT_OK at once; no real sign-in. */
public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Storage.getInstance(this).saveDefaultGoogleSignInAccount(GoogleSignInAccount.LOCAL);
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
