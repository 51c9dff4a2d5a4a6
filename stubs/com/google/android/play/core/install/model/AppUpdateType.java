package com.google.android.play.core.install.model;

/** Stand-in for the Play Core AppUpdateType constants the code passes. */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
