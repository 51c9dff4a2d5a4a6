/*
 * Holds the icons list screen's root, ad banner container, content binding and toolbar binding.
 * The constructor stores them as given, and getRoot returns the CoordinatorLayout.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import layout.ContentSummaryBinding;
import messaging.ServiceComponent;

/**
 * View binding of activity_icons_list, built by IconsListActivity: content is a
 * messaging.ServiceComponent holding the list and search-bar bindings.
 */
public final class PayeeDao implements ViewBinding {
    public final CoordinatorLayout root;
    public final RelativeLayout adBanner;
    /**
     * Uses the same ServiceComponent binding type as the income/expense strips of the summary
     * bindings.
     */
    public final ServiceComponent content;
    public final ContentSummaryBinding toolbarLayout;

    public PayeeDao(CoordinatorLayout root, RelativeLayout adBanner, ServiceComponent content,
            ContentSummaryBinding toolbarLayout) {
        this.root = root;
        this.adBanner = adBanner;
        this.content = content;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
