package app.expenses.ui2;

import entity.CategoryItem;

/**
 * Row click of CategoryStatsAdapter. The screen that shows the rows (GroupSummaryFragment) does
 * nothing on a click, hence the empty default.
 */
public interface CategoryListener {

    default void action(CategoryItem item) {
    }
}
