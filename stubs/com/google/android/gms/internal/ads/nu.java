package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in: the Mobile Ads SDK's internal executors; with every switch off (gi) nothing reaches them. */
public final class nu {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;

    private nu() {
    }
}
