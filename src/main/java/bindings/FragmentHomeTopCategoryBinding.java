package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_about, built by AboutActivity with kind 6: contentAbout is a
 * content.ActivityBindingWrapper, layoutToolbar a layout.ContentSummaryBinding.
 */
public final class FragmentHomeTopCategoryBinding implements ViewBinding {
    public final int bindingType;
    public final Object rootView;
    public final Object adBanner;
    public final Object contentAbout;
    public final Object layoutToolbar;

    public FragmentHomeTopCategoryBinding(Object rootView, Object adBanner, Object contentAbout, Object layoutToolbar, int kind) {
        this.bindingType = kind;
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.contentAbout = contentAbout;
        this.layoutToolbar = layoutToolbar;
    }

    @Override
    public View getRoot() {
        return (View) rootView;
    }
}
