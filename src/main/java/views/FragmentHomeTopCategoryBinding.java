/*
 * Groups the views of the top-category card: a FrameLayout root, a More button, a container
 * FrameLayout and the RecyclerView. root and container are stored separately; when a caller passes
 * one view for both, visibility changes and clicks on either act on the same frame.
 */
package views;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;

/**
 * View binding of fragment_home_top_category, built by TopCategoryFragment with kind 8. The
 * root is passed twice (root and container).
 */
public final class FragmentHomeTopCategoryBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout root;
    public final MyButton btnMoreCategory;
    public final FrameLayout container;
    public final RecyclerView recyclerView;

    public FragmentHomeTopCategoryBinding(FrameLayout root, MyButton btnMoreCategory, FrameLayout container,
            RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.btnMoreCategory = btnMoreCategory;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
