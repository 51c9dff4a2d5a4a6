package app.analysis;

import android.content.Intent;
import android.view.View;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryExpensesActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every type opens CategoryExpensesActivity with the same intent. The type only records whether
 * the container (0) or the more button (1) was tapped.
 */
public final class CategoryClickListener implements View.OnClickListener {

    public final int type;
    public final TopCategoryFragment fragment;

    public CategoryClickListener(TopCategoryFragment root, int id) {
        this.type = id;
        this.fragment = root;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0 -> {
                int i2 = TopCategoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TopCategoryFragment topCategoryFragment = this.fragment;
                topCategoryFragment.startActivity(new Intent(topCategoryFragment.getContext(), CategoryExpensesActivity.class));
            }
            default -> {
                int i3 = TopCategoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TopCategoryFragment topCategoryFragment2 = this.fragment;
                topCategoryFragment2.startActivity(new Intent(topCategoryFragment2.getContext(), CategoryExpensesActivity.class));
            }
        }
    }
}
