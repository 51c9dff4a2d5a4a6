package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_group_expenses_summary, built by GroupExpensesSummaryActivity.
 */
public final class BudgetDao implements ViewBinding {
    public final Object root;
    public final Object toolbarLayout;
    public final Object tabLayout;
    public final Object viewPager;

    public BudgetDao(Object root, Object toolbarLayout, Object tabLayout, Object viewPager) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
