package update;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import callbacks.CurrencyCallback;
import core.UpdateHelper;
import core.UpdateInfo;

/** Stand-in: the renamed Play Core AppUpdateManager; its update check always finds no update. */
public class AppUpdateManager extends UpdateHelper {
    /** Update availability 1 (UPDATE_NOT_AVAILABLE), install status 0 (UNKNOWN). */
    public Task<UpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new UpdateInfo(1, 0));
    }

    public void unregisterListener(CurrencyCallback listener) {
    }
}
