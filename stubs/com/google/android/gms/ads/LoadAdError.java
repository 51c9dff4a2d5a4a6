package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads LoadAdError (only its message is read). */
public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
