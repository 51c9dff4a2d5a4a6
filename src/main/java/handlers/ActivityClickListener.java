package handlers;

import android.content.Intent;
import android.view.View;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SettingsActivity;

/**
 * Clicks of the home screen: kind 0 the title (the account name) opens the settings, kind 1 the
 * add button opens a new expense, kind 2 the action of the "update downloaded" bar installs the
 * update.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
                return;
            case 1: {
                Intent intent = new Intent(this.activity, ExpensesDetailedViewActivity.class);
                intent.putExtra("come_from", 0);
                this.activity.startActivity(intent);
                return;
            }
            default:
                // The same two calls as the old home screen's bar action (HomeClickListener).
                this.activity.appUpdateManager.registerListener();
                this.activity.appUpdateManager.checkForUpdate(this.activity);
        }
    }
}
