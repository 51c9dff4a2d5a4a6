package w4;

import android.app.Activity;
import android.content.Context;

import z5.r_2;

/** Stand-in: the shrunk gms GoogleApi (c(0, call) = doRead, c(1, call) = doWrite); calls run at once and end their task. */
public class f_2 {
    public final Context context;
    public final Activity activity;
    public final androidx.activity.result.c_2 api;
    public final f5.b_2 options;
    public final e_2 settings;

    public f_2(Context context, Activity activity, androidx.activity.result.c_2 api, f5.b_2 options, e_2 settings) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final r_2 c(int write, TaskApiCall call) {
        r_2 task = new r_2();
        Object result;
        try {
            result = call.a(this);
        } catch (Exception e) {
            task.fail(e);
            return task;
        }
        task.complete(result);
        return task;
    }
}
