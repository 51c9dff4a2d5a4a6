package w4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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

    public final Task c(int write, TaskApiCall call) {
        Object result;
        try {
            result = call.a(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(result);
    }
}
