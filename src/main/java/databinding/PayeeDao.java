package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_icons_list, built by IconsListActivity: content is a
 * messaging.ServiceComponent holding the list and search-bar bindings.
 */
public final class PayeeDao implements ViewBinding {
    public final Object root;
    public final Object adBanner;
    public final Object content;
    public final Object toolbarLayout;

    public PayeeDao(Object root, Object adBanner, Object content, Object toolbarLayout) {
        this.root = root;
        this.adBanner = adBanner;
        this.content = content;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
