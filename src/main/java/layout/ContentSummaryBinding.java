/*
 * Wraps the views of three layouts in one class: bind builds the toolbar-only form, and the public
 * constructor builds the share or splash form according to kind. Fields that a form does not use
 * are set to null, so callers must read only the fields of the form they built.
 */
package layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import content.CategoryDao;

/**
 * View binding of layout_toolbar (bind: the toolbar), and two root bindings built with a kind:
 * 14 = activity_share (root, content, toolbarBinding = the toolbar binding), 15 =
 * activity_splashscreen (root, imageView, layoutMain).
 */
public final class ContentSummaryBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final MaterialToolbar toolbar;
    public final ContentSummaryBinding toolbarBinding;
    public final CategoryDao content;
    public final ImageView imageView;
    public final LinearLayout layoutMain;

    /**
     * Called only from bind; kind stays 0 here, which marks the toolbar form.
     */
    private ContentSummaryBinding(View root, MaterialToolbar toolbar) {
        this.kind = 0;
        this.root = root;
        this.toolbar = toolbar;
        this.toolbarBinding = null;
        this.content = null;
        this.imageView = null;
        this.layoutMain = null;
    }

    /**
     * Any kind other than 14 takes the splash branch, so the two Object arguments are cast to
     * ImageView and LinearLayout, and a mismatched type throws ClassCastException; the last int is
     * ignored.
     */
    public ContentSummaryBinding(View root, Object contentOrImageView, Object toolbarBindingOrLayoutMain, int kind, int unused) {
        this.kind = kind;
        this.root = root;
        this.toolbar = null;
        if (kind == 14) {
            this.content = (CategoryDao) contentOrImageView;
            this.toolbarBinding = (ContentSummaryBinding) toolbarBindingOrLayoutMain;
            this.imageView = null;
            this.layoutMain = null;
        } else {
            this.content = null;
            this.toolbarBinding = null;
            this.imageView = (ImageView) contentOrImageView;
            this.layoutMain = (LinearLayout) toolbarBindingOrLayoutMain;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ContentSummaryBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        // A layout without the toolbar fails here, with the resource name of the missing id in the
        // message.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        return new ContentSummaryBinding(rootView, toolbar);
    }
}
