package app.ui.handlers;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesHomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import core.UpdateHelper;
import core.UpdateInfo;
import core.UpdateOptions;
import kotlin.Unit;

/**
 * Callback taking an UpdateInfo; the kind picks which availability and install values it reacts
 * to.
 */
public final class AppUpdateListener extends Lambda implements Function1 {
    public final int kind;
    public final ExpensesHomeActivity activity;

    public AppUpdateListener(ExpensesHomeActivity expensesHomeActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = expensesHomeActivity;
    }

    public final void onUpdateInfo(UpdateInfo updateInfo) {
        int kind = this.kind;
        ExpensesHomeActivity expensesHomeActivity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 starts the flow with type 0 only when availability is 2 and a pending
                // intent exists for options of type 0.
                if (updateInfo.updateAvailability == 2) {
                    UpdateOptions defaultOptions = UpdateOptions.defaultOptions(0);
                    if (updateInfo.getPendingIntent(defaultOptions) != null) {
                        // The manager field must be set even though the flow is started through a
                        // static call; otherwise this throws.
                        if (expensesHomeActivity.appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        UpdateHelper.startUpdateFlow(updateInfo, 0, expensesHomeActivity);
                    }
                }
                return;
            default:
                // The two checks are independent, so one call can both restart the flow with type
                // 1 and show the tutorial.
                if (updateInfo.updateAvailability == 3) {
                    if (expensesHomeActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    int i2 = ExpensesHomeActivity.DEFAULT_COME_FROM;
                    UpdateHelper.startUpdateFlow(updateInfo, 1, expensesHomeActivity);
                }
                if (updateInfo.installStatus == 11) {
                    int i3 = ExpensesHomeActivity.DEFAULT_COME_FROM;
                    expensesHomeActivity.showTutorial();
                }
                return;
        }
    }

    /**
     * Both kinds route to onUpdateInfo, which does the branching; a non-UpdateInfo argument fails
     * the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onUpdateInfo((UpdateInfo) obj);
                return unit;
            default:
                onUpdateInfo((UpdateInfo) obj);
                return unit;
        }
    }
}
