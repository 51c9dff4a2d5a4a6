/*
 * Stores already found views as final fields and does no lookup or null check, so the caller must
 * pass real views from the inflated layout.
 */
package generated;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

/**
 * View binding of fragment_home_recent_category, built by RecentCategoryFragment. The root is
 * passed twice (root and container).
 */
public final class FragmentRecentCategoryBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final MyTextView title;

    public FragmentRecentCategoryBinding(FrameLayout root, FrameLayout container, RecyclerView recyclerView,
            MyTextView title) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * Returns root typed as FrameLayout, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
