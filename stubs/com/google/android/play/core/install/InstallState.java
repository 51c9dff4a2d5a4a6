package com.google.android.play.core.install;

/** Stand-in for the Play Core InstallState. */
public abstract class InstallState {
    public abstract int installStatus();
}
