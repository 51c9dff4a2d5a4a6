package generated;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_home_recent_category, built by RecentCategoryFragment. The root is
 * passed twice (root and container).
 */
public final class FragmentRecentCategoryBinding implements ViewBinding {
    public final Object root;
    public final Object container;
    public final Object recyclerView;
    public final Object title;

    public FragmentRecentCategoryBinding(Object root, Object container, Object recyclerView, Object title) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
