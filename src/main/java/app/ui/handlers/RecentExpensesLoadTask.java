package app.ui.handlers;

import app.analysis.RecentCategoryFragment;

/**
 * Run shortly after the default categories are seeded, it loads the recent expenses of the home
 * panel.
 */
public final class RecentExpensesLoadTask implements Runnable {
    public final RecentCategoryFragment fragment;

    public RecentExpensesLoadTask(RecentCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.loadRecentExpenses();
    }
}
