/*
 * Holds the views of a screen rooted in a CoordinatorLayout: an ad banner container, the nested
 * content binding and the toolbar binding. All of them are passed in already bound, and the class
 * only stores them and returns the root.
 */
package bindings;

import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import content.ActivityBindingWrapper;
import layout.ContentSummaryBinding;

/**
 * View binding of activity_about, built by AboutActivity with kind 6: contentAbout is a
 * content.ActivityBindingWrapper, layoutToolbar a layout.ContentSummaryBinding.
 */
public final class FragmentHomeTopCategoryBinding implements ViewBinding {
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;
    public final CoordinatorLayout rootView;
    public final RelativeLayout adBanner;
    public final ActivityBindingWrapper contentAbout;
    public final ContentSummaryBinding layoutToolbar;

    public FragmentHomeTopCategoryBinding(CoordinatorLayout rootView, RelativeLayout adBanner,
            ActivityBindingWrapper contentAbout, ContentSummaryBinding layoutToolbar, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.contentAbout = contentAbout;
        this.layoutToolbar = layoutToolbar;
    }

    /**
     * Returns CoordinatorLayout rather than View, so callers need no cast; the value comes from
     * the rootView field.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
