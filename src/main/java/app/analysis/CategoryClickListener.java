/*
 * Sends a click on the top-category section to the category expenses screen. TopCategoryFragment
 * creates one of these with type 0 for the container and one with type 1 for the more button.
 */
package app.analysis;

import android.content.Intent;
import android.view.View;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryExpensesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {

    public final int type;
    public final TopCategoryFragment fragment;

    public CategoryClickListener(TopCategoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 and every other type build the same Intent from the fragment's context, so both
        // the container and the more button open CategoryExpensesActivity.
        switch (this.type) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TopCategoryFragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.getContext(), CategoryExpensesActivity.class));
            }
            default -> {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TopCategoryFragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.getContext(), CategoryExpensesActivity.class));
            }
        }
    }
}
