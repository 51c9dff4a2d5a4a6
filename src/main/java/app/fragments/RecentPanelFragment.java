package app.fragments;

import app.analysis.RecentCategoryFragment;

/**
 * Factory of the recent-category panel of the home page (HomeFragment).
 */
public final class RecentPanelFragment {

    private RecentPanelFragment() {
    }

    public static RecentCategoryFragment newInstance() {
        return new RecentCategoryFragment();
    }
}
