package app.expenses.loader;

import android.view.View;

/**
 * Option 0 calls refreshPeriod(1). Option 1 decrements unusedCounter and any other value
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
        int i = this.option;
        TransactionHistoryFragment2 fragment = this.fragment;
        switch (i) {
            case 0:
                int defaultState = TransactionHistoryFragment2.defaultValue;
                fragment.refreshPeriod(1);
                return;
            case 1:
                int defaultState2 = TransactionHistoryFragment2.defaultValue;
                fragment.unusedCounter--;
                fragment.refreshPeriod(0);
                return;
            default:
                int defaultState3 = TransactionHistoryFragment2.defaultValue;
                fragment.unusedCounter++;
                fragment.refreshPeriod(0);
                return;
        }
    }
}
