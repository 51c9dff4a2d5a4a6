package com.google.android.gms.auth.api.signin;

/** Stand-in for the Google sign-in account type; the only account is the fixed local one that the sign-in stand-in gives. */
public final class GoogleSignInAccount {
    /** The account the sign-in intent returns at once; it stands for the user's Drive account. */
    public static final GoogleSignInAccount LOCAL = new GoogleSignInAccount("local@device", "Local account");

    private final String email;
    private final String displayName;

    public GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
