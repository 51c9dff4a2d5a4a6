package app.ui.handlers;

import app.analysis.RecentCategoryFragment;

/**
 * Run shortly after the default categories are seeded, it loads the recent expenses of the home
 * panel.
 */
public final class RecentExpensesLoadTask implements Runnable {
    public final int kind;
    public final Object host;

    public RecentExpensesLoadTask(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        ((RecentCategoryFragment) this.host).loadRecentExpenses();
    }
}
