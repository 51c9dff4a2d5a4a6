/*
 * Groups the already found views of a category-list content area so callers reach them as fields.
 * Nothing is looked up here: the constructor just stores what it is given, and getRoot returns
 * root.
 */
package views;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import search.ContentBindingWrapper;
import storage.CategoryDao;

/**
 * View binding of contentCategory in activity_category_list, built by
 * MainActivityHelper.inflateCategoryList: the info strip, the list binding and the search-bar
 * binding.
 */
public final class ActivityBindingWrapper implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout layoutInfoNewExpenses;
    public final RelativeLayout contentCategory;
    /**
     * The nested list binding, carrying its own RecyclerView and stateful view.
     */
    public final CategoryDao layoutRecyclerView;
    public final LinearLayout layoutSearch;
    /**
     * Typed as search.ContentBindingWrapper through the import, which takes precedence over the
     * same-named class in this package.
     */
    public final ContentBindingWrapper layoutSearchView;
    public final TextView txtInfoMessage;

    public ActivityBindingWrapper(RelativeLayout root, LinearLayout layoutInfoNewExpenses, RelativeLayout contentCategory, CategoryDao layoutRecyclerView, LinearLayout layoutSearch, ContentBindingWrapper layoutSearchView, TextView txtInfoMessage) {
        this.root = root;
        this.layoutInfoNewExpenses = layoutInfoNewExpenses;
        this.contentCategory = contentCategory;
        this.layoutRecyclerView = layoutRecyclerView;
        this.layoutSearch = layoutSearch;
        this.layoutSearchView = layoutSearchView;
        this.txtInfoMessage = txtInfoMessage;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
