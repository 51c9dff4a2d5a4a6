/*
 * Sends clicks on the month-history controls to a TransactionHistoryFragment2, choosing the action
 * by the option fixed when the listener is constructed. The listener keeps no other state and
 * changes the fragment's monthOffset field directly.
 */
package app.expenses.loader;

import android.view.View;

/**
 * Option 0 calls refreshPeriod(1). Option 1 decrements monthOffset and any other value
 * increments it, each then calling refreshPeriod(0).
 */
public final class MonthHistoryClickListener implements View.OnClickListener {
    public final int option;
    public final TransactionHistoryFragment2 fragment;

    public MonthHistoryClickListener(TransactionHistoryFragment2 fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields into locals before dispatching.
        int option = this.option;
        TransactionHistoryFragment2 fragment = this.fragment;
        switch (option) {
            case 0:
                fragment.refreshPeriod(1);
                return;
            case 1:
                // The offset changes before the refresh, so refreshPeriod already sees the new
                // month.
                fragment.monthOffset--;
                fragment.refreshPeriod(0);
                return;
            default:
                fragment.monthOffset++;
                fragment.refreshPeriod(0);
                return;
        }
    }
}
