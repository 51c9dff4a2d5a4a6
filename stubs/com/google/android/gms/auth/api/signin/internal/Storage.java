package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for the gms sign-in Storage: the last signed-in account, kept in the app's preferences. */
public final class Storage {
    private static final Storage INSTANCE = new Storage();

    private GoogleSignInAccount account;

    private SharedPreferences prefs;

    private Storage() {
    }

    public static Storage getInstance(Context context) {
        synchronized (INSTANCE) {
            INSTANCE.prefs = context.getApplicationContext().getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
            String email = INSTANCE.prefs.getString("email", null);
            INSTANCE.account = email == null ? null : new GoogleSignInAccount(email, INSTANCE.prefs.getString("displayName", null));
        }
        return INSTANCE;
    }

    /**
     * Takes no sign-in options, unlike the real method, which stores them with the account.
     */
    public synchronized void saveDefaultGoogleSignInAccount(GoogleSignInAccount account) {
        prefs.edit().putString("email", account.getEmail()).putString("displayName", account.getDisplayName()).commit();
        this.account = account;
    }

    public synchronized GoogleSignInAccount getSavedDefaultGoogleSignInAccount() {
        return account;
    }
}
