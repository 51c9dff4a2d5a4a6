package com.google.android.play.core.install;

/** Stand-in for the Play Core InstallStateUpdatedListener. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
