/*
 * Initializes Firebase, Analytics and the mobile ads SDK when the process starts, and gives
 * WorkManager a default configuration for on-demand startup. Ads setup runs at most once per
 * initializer: a lock-guarded pair of flags stops repeat entries. The ads service is then
 * configured under a second lock, and flag checks decide whether initialization runs through an
 * InitTask or directly on the calling thread.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import androidx.work.Configuration;

import adsinit.AdsFlags;
import adsinit.AdsInitializer;
import adsinit.InitStatusListener;
import adsinit.InitTask;
import adsinit.RequestSettingsParcel;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.ads.yn;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class MyApplication extends Application implements Configuration.Provider {
    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp((Context)this);
        FirebaseAnalytics.getInstance((Context)this);
        // The initializer is a shared singleton, so its flags guard against repeated
        // initialization across the whole process.
        AdsInitializer initializer = AdsInitializer.getInstance();
        Object lock = initializer.lock;
        synchronized (lock) {
            // A call made while initialization is already in progress, or after it has finished,
            // returns without doing anything.
            if (initializer.initializing) {
                return;
            }

            if (initializer.initialized) {
                return;
            }

            // The flag is set while the lock is still held, so a concurrent second caller sees it
            // and returns.
            initializer.initializing = true;
        }

        synchronized (initializer.settingLock) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The service must exist before the listener and adapter creator are set on it. A
                // RemoteException here is logged, and the thread-selection step below still runs.
                initializer.ensureService(this);
                initializer.service.setInitListener(new InitStatusListener(initializer));
                initializer.service.setAdapterCreator(new yn());
                RequestConfiguration requestConfiguration = initializer.requestConfiguration;
                // The configuration is sent only when either tag is set.
                if (requestConfiguration.getTagForChildDirectedTreatment() != RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                        || requestConfiguration.getTagForUnderAgeOfConsent() != RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        initializer.service.setRequestConfiguration(new RequestSettingsParcel(requestConfiguration));
                    } catch (RemoteException e) {
                        tu.e("Unable to set request configuration parcel.", (Throwable)e);
                    }
                }
            } catch (RemoteException e) {
                tu.h("MobileAdsSettingManager initialization failed", (Throwable)e);
            }

            eh.a((Context)this);
            // The first pair of flag checks runs InitTask mode 0 after logging a background-thread
            // start, and the second runs mode 1. If neither pair holds, initialization runs
            // directly on the thread that called onCreate.
            if (((Boolean) gi.a.k()).booleanValue() && ((Boolean) AdsFlags.INSTANCE.store.get(eh.J9)).booleanValue()) {
                tu.b("Initializing on bg thread");
                nu.a.execute(new InitTask(initializer, this, 0));
            } else if (((Boolean) gi.b.k()).booleanValue() && ((Boolean) AdsFlags.INSTANCE.store.get(eh.J9)).booleanValue()) {
                nu.b.execute(new InitTask(initializer, this, 1));
            } else {
                tu.b("Initializing on calling thread");
                initializer.initializeOnThread(this);
            }
        }
    }

    /** WorkManager starts on demand with the default configuration (NotificationWorker's periodic work). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
