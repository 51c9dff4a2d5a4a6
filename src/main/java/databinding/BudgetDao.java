/*
 * Groups the group expenses summary screen's root with its tab strip and pager so the activity can
 * reach them directly. All four fields are set once by the constructor, and getRoot returns the
 * CoordinatorLayout.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import layout.ContentSummaryBinding;

/**
 * View binding of activity_group_expenses_summary, built by GroupExpensesSummaryActivity.
 */
public final class BudgetDao implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * Typed as the ContentSummaryBinding binding rather than a view, so the toolbar's views are
     * reached through it.
     */
    public final ContentSummaryBinding toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public BudgetDao(CoordinatorLayout root, ContentSummaryBinding toolbarLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
