/*
 * Receives the AppUpdateInfo of a Play Core update check as a Kotlin one-argument function, then
 * either starts an update flow or asks MainActivity to show its install snackbar, and returns
 * Unit.
 */
package handlers;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;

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
        // super(1) sets the lambda's arity to one argument.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Any result other than an AppUpdateInfo would throw ClassCastException here.
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        if (this.kind == 1) {
            // Both conditions must hold; otherwise the check ends with no flow started.
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                AppUpdateManager.startUpdateFlow(updateInfo, AppUpdateType.FLEXIBLE, this.activity);
            }
        } else {
            // Resuming uses the immediate type, unlike the flexible type used on start.
            if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                AppUpdateManager.startUpdateFlow(updateInfo, AppUpdateType.IMMEDIATE, this.activity);
            }
            // Checked independently of the branch above, so one result can both resume a flow and
            // show the snackbar.
            if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                this.activity.showUpdateSnackbar();
            }
        }
        return Unit.INSTANCE;
    }
}
