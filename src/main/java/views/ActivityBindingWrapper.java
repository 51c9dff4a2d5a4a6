package views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import search.ContentBindingWrapper;
import storage.CategoryDao;

/**
 * View binding of contentCategory in activity_category_list, built by
 * MainActivityHelper.inflateCategoryList. listContent / listHolder is the list binding,
 * contentBinding / searchBar the search-bar binding, infoLayout / container the info strip.
 */
public final class ActivityBindingWrapper implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout infoLayout;
    public final LinearLayout container;
    public final RelativeLayout contentCategory;
    public final CategoryDao listContent;
    public final CategoryDao listHolder;
    public final LinearLayout layoutSearch;
    public final ContentBindingWrapper contentBinding;
    public final ContentBindingWrapper searchBar;
    public final TextView messageText;

    public ActivityBindingWrapper(RelativeLayout root, LinearLayout layoutInfoNewExpenses, RelativeLayout contentCategory, CategoryDao layoutRecyclerView, LinearLayout layoutSearch, ContentBindingWrapper layoutSearchView, TextView txtInfoMessage) {
        this.root = root;
        this.infoLayout = layoutInfoNewExpenses;
        this.container = layoutInfoNewExpenses;
        this.contentCategory = contentCategory;
        this.listContent = layoutRecyclerView;
        this.listHolder = layoutRecyclerView;
        this.layoutSearch = layoutSearch;
        this.contentBinding = layoutSearchView;
        this.searchBar = layoutSearchView;
        this.messageText = txtInfoMessage;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
