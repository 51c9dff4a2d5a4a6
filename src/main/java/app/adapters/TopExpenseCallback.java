package app.adapters;

import entity.CategorySummary;

/**
 * Click on a top-category row of DashboardAdapter.
 */
public interface TopExpenseCallback {

    default void onTopExpenseClicked(CategorySummary summary) {
    }
}
