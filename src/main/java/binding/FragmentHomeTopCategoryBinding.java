/*
 * Holds the views of a screen rooted in a CoordinatorLayout: an ad banner container, a nested
 * content binding and a toolbar binding, all passed in already bound. Every field is public and
 * final, so the set is fixed once the object is built.
 */
package binding;

import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import databinding.SettingsBinding;
import layout.ContentSummaryBinding;

/**
 * View binding of activity_settings, built by SettingsActivity with kind 7: content is the
 * databinding.SettingsBinding, layoutToolbar the layout.ContentSummaryBinding.
 */
public final class FragmentHomeTopCategoryBinding implements ViewBinding {
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;
    public final CoordinatorLayout root;
    public final RelativeLayout adBanner;
    public final SettingsBinding content;
    public final ContentSummaryBinding layoutToolbar;

    public FragmentHomeTopCategoryBinding(CoordinatorLayout root, RelativeLayout adBanner, SettingsBinding content,
            ContentSummaryBinding layoutToolbar, int kind) {
        this.kind = kind;
        this.root = root;
        this.adBanner = adBanner;
        this.content = content;
        this.layoutToolbar = layoutToolbar;
    }

    /**
     * Returns CoordinatorLayout rather than View, so no cast is needed on the result.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
