/*
 * Click handler that closes the AlertDialog given at construction. Every branch of the switch ends
 * in the same dismiss, so the kind never changes the outcome.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesHomeActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SettingsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted; values above 2, and negative ones, take the default branch.
     */
    public final int kind;
    public final AlertDialog target;

    public DialogDismissListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    /** The dismissal as ActionClickListener kind 0 reports it. */
    public final void onDismissed(int event) {
        // The event argument is not read; the call only dismisses the dialog.
        this.target.dismiss();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog target = this.target;
                // The cases differ only in which screen constant they read, never in what they do.
                switch (kind) {
                    case 0:
                        int i2 = ExpensesHomeActivity.DEFAULT_COME_FROM;
                        target.dismiss();
                        return;
                    case 1:
                        int i3 = SettingsActivity.NO_ACTION;
                        target.dismiss();
                        return;
                    case 2:
                        int i4 = SettingsActivity.NO_ACTION;
                        target.dismiss();
                        return;
                    default:
                        int i5 = SettingsActivity.NO_ACTION;
                        target.dismiss();
                        return;
                }
    }
}
