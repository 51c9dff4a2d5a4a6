package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the gms GoogleApi: its reads and writes run at once and end their task. */
public class GoogleApi {
    public final Context context;
    public final Activity activity;
    public final Api api;
    public final Drive.AccountOptions options;
    public final Settings settings;

    public GoogleApi(Context context, Activity activity, Api api, Drive.AccountOptions options, Settings settings) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final Task doRead(TaskApiCall call) {
        return run(call);
    }

    public final Task doWrite(TaskApiCall call) {
        return run(call);
    }

    /**
     * Runs the call on the calling thread and returns an already finished task, failed if the call
     * threw; the real GoogleApi completes its tasks later.
     */
    private Task run(TaskApiCall call) {
        Object result;
        try {
            result = call.execute(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(result);
    }

    /** Stand-in for GoogleApi.Settings; only the defaults are used. */
    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();

        protected Settings() {
        }
    }
}
