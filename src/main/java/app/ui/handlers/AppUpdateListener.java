package app.ui.handlers;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesHomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Callback taking an AppUpdateInfo; the kind picks which availability and install values it reacts
 * to.
 */
public final class AppUpdateListener extends Lambda implements Function1 {
    public final int kind;
    public final ExpensesHomeActivity activity;

    public AppUpdateListener(ExpensesHomeActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void onUpdateInfo(AppUpdateInfo updateInfo) {
        int kind = this.kind;
        ExpensesHomeActivity expensesHomeActivity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 starts a flexible update flow only when an update is available and a
                // flexible update is allowed.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    AppUpdateOptions defaultOptions = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
                    if (updateInfo.isUpdateTypeAllowed(defaultOptions)) {
                        // The manager field must be set even though the flow is started through a
                        // static call; otherwise this throws.
                        if (expensesHomeActivity.appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        AppUpdateManager.startUpdateFlow(updateInfo, AppUpdateType.FLEXIBLE, expensesHomeActivity);
                    }
                }
                return;
            default:
                // The two checks are independent, so one call can both restart the flow as an
                // immediate update and show the tutorial.
                if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    if (expensesHomeActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    int i2 = ExpensesHomeActivity.DEFAULT_COME_FROM;
                    AppUpdateManager.startUpdateFlow(updateInfo, AppUpdateType.IMMEDIATE, expensesHomeActivity);
                }
                if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    int i3 = ExpensesHomeActivity.DEFAULT_COME_FROM;
                    expensesHomeActivity.showUpdateSnackbar();
                }
                return;
        }
    }

    /**
     * Both kinds route to onUpdateInfo, which does the branching; a non-AppUpdateInfo argument fails
     * the cast.
     */
    @Override
    public final Object invoke(Object updateInfo) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onUpdateInfo((AppUpdateInfo) updateInfo);
                return unit;
            default:
                onUpdateInfo((AppUpdateInfo) updateInfo);
                return unit;
        }
    }
}
