package com.google.android.play.core.install;

/** Stand-in: the shrunk Play Core InstallState implementation (a = install status). */
public final class zza extends InstallState {
    public final int a;

    public zza(int a) {
        this.a = a;
    }

    @Override
    public int installStatus() {
        return a;
    }
}
