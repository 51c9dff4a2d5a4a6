package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's executors: the direct executor runs each command on the calling thread. */
public final class FirebaseExecutors {
    private static final Executor DIRECT = Runnable::run;

    private FirebaseExecutors() {
    }

    public static Executor directExecutor() {
        return DIRECT;
    }
}
