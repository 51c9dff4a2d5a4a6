/*
 * Turns clicks on the period controls of TransactionHistoryFragment into refreshData calls,
 * choosing by the option fixed when the listener is made. Option 0 passes 1, which advances the
 * stored period type. Option 1 steps periodOffset down and any other value steps it up, and each
 * then refreshes with 0.
 */
package app.expenses.loader;

import android.view.View;

public final class TransactionHistoryClickListener implements View.OnClickListener {
    public final int option;
    public final TransactionHistoryFragment fragment;

    public TransactionHistoryClickListener(TransactionHistoryFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        TransactionHistoryFragment fragment = this.fragment;
        switch (option) {
            case 0:
                fragment.refreshData(1);
                return;
            case 1:
                fragment.periodOffset--;
                fragment.refreshData(0);
                return;
            default:
                fragment.periodOffset++;
                fragment.refreshData(0);
                return;
        }
    }
}
