package com.google.android.gms.drive;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for the gms Drive entry point: API_CONNECTIONLESS, the account check its client
 * factories make (validateAccount), and the options its clients are built with (AccountOptions);
 * the local account holds the Drive scope.
 */
public class Drive {
    public static final Api API_CONNECTIONLESS = new Api("Drive.API_CONNECTIONLESS");

    protected Drive() {
    }

    public static void validateAccount(GoogleSignInAccount account) {
        Preconditions.checkNotNull(account, "Account cannot be null");
    }

    /** The options Drive's clients are built with: the account Drive works for. */
    public static class AccountOptions {
        public final GoogleSignInAccount account;

        public AccountOptions(GoogleSignInAccount account) {
            this.account = account;
        }
    }
}
