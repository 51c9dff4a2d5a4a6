package handlers;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;

import core.UpdateHelper;
import core.UpdateInfo;
import core.UpdateOptions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * The home screen's answer to an update check: kind 1 (on start) begins the flexible update when
 * one is available; kind 0 (on resume) resumes an update in progress and offers to install a
 * downloaded one.
 */
public final class UpdateListener extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public UpdateListener(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UpdateInfo updateInfo = (UpdateInfo) obj;
        if (this.kind == 1) {
            // 2 = UPDATE_AVAILABLE; type 0 = FLEXIBLE.
            if (updateInfo.updateAvailability == 2 && updateInfo.getPendingIntent(UpdateOptions.defaultOptions(0)) != null) {
                UpdateHelper.startUpdateFlow(updateInfo, 0, this.activity);
            }
        } else {
            // 3 = DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS; 11 = DOWNLOADED.
            if (updateInfo.updateAvailability == 3) {
                UpdateHelper.startUpdateFlow(updateInfo, 1, this.activity);
            }
            if (updateInfo.installStatus == 11) {
                this.activity.setupToolbar();
            }
        }
        return Unit.INSTANCE;
    }
}
