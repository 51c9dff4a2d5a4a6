package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import tasks.OnCompleteListener;
import update.AppUpdateManager;
import z5.h_2;
import z5.m_2;
import z5.r_2;

/** Stand-in: a shrunk gms/Play static bag (e = Tasks.call, m = Tasks.forResult, N = Tasks.whenAll, g = AppUpdateManagerFactory.create). */
public final class d91 {
    private d91() {
    }

    public static r_2 e(Callable<?> callable, Executor executor) {
        r_2 task = new r_2();
        executor.execute(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.fail(e);
                return;
            }
            task.complete(result);
        });
        return task;
    }

    public static r_2 m(Object result) {
        r_2 task = new r_2();
        task.complete(result);
        return task;
    }

    /** Completes when every task has; fails with the first failure among them. */
    public static r_2 N(List<? extends h_2> tasks) {
        r_2 all = new r_2();
        if (tasks.isEmpty()) {
            all.complete(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.size());
        AtomicReference<Exception> failure = new AtomicReference<>();
        OnCompleteListener done = task -> {
            if (!task.isSuccessful()) {
                failure.compareAndSet(null, task.getException());
            }
            if (left.decrementAndGet() == 0) {
                if (failure.get() != null) {
                    all.fail(failure.get());
                } else {
                    all.complete(null);
                }
            }
        };
        for (h_2 each : tasks) {
            r_2 task = (r_2) each;
            task.b.b(new m_2(Runnable::run, done, m_2.COMPLETE));
            task.p();
        }
        return all;
    }

    public static AppUpdateManager g(Context context) {
        return AppUpdateManagerFactory.create(context);
    }
}
