package views;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_home_top_category, built by TopCategoryFragment with kind 8. The
 * root is passed twice (root and container).
 */
public final class FragmentHomeTopCategoryBinding implements ViewBinding {
    public final int kind;
    public final Object root;
    public final Object btnMoreCategory;
    public final Object container;
    public final Object recyclerView;

    public FragmentHomeTopCategoryBinding(Object root, Object btnMoreCategory, Object container, Object recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.btnMoreCategory = btnMoreCategory;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
