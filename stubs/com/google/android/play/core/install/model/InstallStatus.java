package com.google.android.play.core.install.model;

/** Stand-in for the Play Core InstallStatus constants the code reads. */
public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
