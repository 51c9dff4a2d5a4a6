package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_feedback, built by FeedbackActivity with kind 6: content is the
 * views.ContentBindingWrapper, toolbarLayout the layout.ContentSummaryBinding.
 */
public final class ExpenseDao implements ViewBinding {
    public final int kind;
    public final Object root;
    public final Object adBanner;
    public final Object content;
    public final Object toolbarLayout;

    public ExpenseDao(Object root, Object adBanner, Object content, Object toolbarLayout, int kind) {
        this.kind = kind;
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
