package update;

import androidx.emoji2.text.s_2;

import callbacks.CurrencyCallback;
import core.UpdateHelper;
import core.UpdateInfo;

/** Stand-in: the renamed Play Core AppUpdateManager; its update check always finds no update. */
public class AppUpdateManager extends UpdateHelper {
    /** Update availability 1 (UPDATE_NOT_AVAILABLE), install status 0 (UNKNOWN). */
    public s_2 getAppUpdateInfo() {
        s_2 task = new s_2();
        task.complete(new UpdateInfo(1, 0));
        return task;
    }

    public void unregisterListener(CurrencyCallback listener) {
    }
}
