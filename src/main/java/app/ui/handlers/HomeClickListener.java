/*
 * Click handler for the home screen, with the kind chosen at construction. Kind 0 advances the
 * stored "Category" preference and reloads the recent transactions. Kind 1 opens the detailed view
 * with no argument. Any other kind registers the update listener and then asks the activity's
 * update manager to check for an update.
 */
package app.ui.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesHomeActivity;

public final class HomeClickListener implements android.view.View.OnClickListener {
    /**
     * 0 cycles the category, 1 opens the detailed view, and anything else checks for updates.
     */
    public final int kind;
    public final ExpensesHomeActivity target;

    public HomeClickListener(ExpensesHomeActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ExpensesHomeActivity target = this.target;
                switch (kind) {
                    case 0:
                        int i2 = ExpensesHomeActivity.DEFAULT_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        // A missing key reads as "1", so the first click stores "2"; a stored
                        // value that is not an integer makes parseInt throw NumberFormatException.
                        String current = target.getMyPreferences().getSharedPreferences().getString("Category", "1");
                        Intrinsics.checkNotNull(current);
                        int next = Integer.parseInt(current) + 1;
                        // Cycles through the values 1 to 3.
                        int category = 1;
                        // Only values past 3 wrap: "3" gives 4, so "1" is stored.
                        if (next <= 3) {
                            category = next;
                        }
                        target.getMyPreferences().putString("Category", category + "");
                        target.refreshRecentTransactions();
                        return;
                    case 1:
                        int i4 = ExpensesHomeActivity.DEFAULT_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        target.openDetailedView(null);
                        return;
                    default:
                        int i5 = ExpensesHomeActivity.DEFAULT_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        AppUpdateManager appUpdateManager = target.appUpdateManager;
                        // An unassigned update manager throws
                        // UninitializedPropertyAccessException; the field is checked again before
                        // its second use.
                        if (appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        // The listener is registered before the check starts.
                        appUpdateManager.registerListener();
                        AppUpdateManager appUpdateManager2 = target.appUpdateManager;
                        if (appUpdateManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        appUpdateManager2.checkForUpdate(target);
                        return;
                }
    }
}
