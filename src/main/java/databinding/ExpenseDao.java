/*
 * Holds the feedback screen's root, ad banner container, two nested bindings and an int kind
 * supplied by the caller. The constructor takes kind last although the field is declared first.
 * getRoot returns the CoordinatorLayout.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import layout.ContentSummaryBinding;
import views.ContentBindingWrapper;

/**
 * View binding of activity_feedback, built by FeedbackActivity with kind 6: content is the
 * views.ContentBindingWrapper, toolbarLayout the layout.ContentSummaryBinding.
 */
public final class ExpenseDao implements ViewBinding {
    public final int kind;
    public final CoordinatorLayout root;
    public final RelativeLayout adBanner;
    /**
     * Resolves to views.ContentBindingWrapper because the single-type import takes precedence over
     * this package's class of the same simple name.
     */
    public final ContentBindingWrapper content;
    public final ContentSummaryBinding toolbarLayout;

    public ExpenseDao(CoordinatorLayout root, RelativeLayout adBanner, ContentBindingWrapper content,
            ContentSummaryBinding toolbarLayout, int kind) {
        this.kind = kind;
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
