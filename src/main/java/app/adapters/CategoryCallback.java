package app.adapters;

import model.Expense;

/**
 * Click on a recent-category tile of DashboardAdapter.
 */
public interface CategoryCallback {

    default void onCategoryClicked(Expense expense) {
    }
}
