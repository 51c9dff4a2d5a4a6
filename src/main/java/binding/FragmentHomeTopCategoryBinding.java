package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_settings, built by SettingsActivity with kind 7: content is the
 * databinding.SettingsBinding (also read as viewBinding and payload), toolbar the
 * layout.ContentSummaryBinding.
 */
public final class FragmentHomeTopCategoryBinding implements ViewBinding {
    public final int kind;
    public final Object root;
    public final Object adBanner;
    public final Object content;
    public final Object toolbar;
    public final Object viewBinding;
    public final Object payload;

    public FragmentHomeTopCategoryBinding(Object root, Object adBanner, Object content, Object toolbar, int kind) {
        this.kind = kind;
        this.root = root;
        this.adBanner = adBanner;
        this.content = content;
        this.toolbar = toolbar;
        this.viewBinding = content;
        this.payload = content;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
