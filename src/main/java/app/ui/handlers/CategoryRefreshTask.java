/*
 * Runnable that refreshes CategoryListActivity's category list, its behavior chosen by the action
 * id set at construction. Id 0 delegates to the activity's loadCategories. Any other id reads the
 * categories from the database helper and pushes them into the adapter directly.
 */
package app.ui.handlers;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CategoryRefreshTask implements Runnable {
    public final CategoryListActivity activity;
    public final int actionId;

    public CategoryRefreshTask(CategoryListActivity categoryListActivity, int actionId) {
        this.actionId = actionId;
        this.activity = categoryListActivity;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        CategoryListActivity categoryListActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultCode = CategoryListActivity.defaultCode;
                Intrinsics.checkNotNullParameter(categoryListActivity, "this$0");
                categoryListActivity.loadCategories();
                return;
            }
            default: {
                int defaultCode = CategoryListActivity.defaultCode;
                Intrinsics.checkNotNullParameter(categoryListActivity, "this$0");
                // The adapter receives this list itself; no copy is made here.
                ArrayList categories = categoryListActivity.getDbHelper().getCategories();
                // An empty result reaches the adapter too, so deleted categories leave the list.
                if (categories != null) {
                    categoryListActivity.getCategoryAdapter().setItems(categories);
                    // notifyDataSetChanged redraws every row, since no finer change information is
                    // worked out.
                    categoryListActivity.getCategoryAdapter().notifyDataSetChanged();
                    return;
                }
                // A null result skips both steps, so the adapter keeps its previous items.
                return;
            }
        }
    }
}
