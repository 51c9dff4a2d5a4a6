/*
 * Holds the about screen's text views and its two RelativeLayouts, all passed in already bound.
 * root and contentAbout are passed separately, and getRoot returns root.
 */
package content;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextViewBold;

/**
 * View binding of contentAbout in activity_about, built by AboutActivity.
 */
public final class ActivityBindingWrapper implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout contentAbout;
    public final MyTextView txtAbout;
    public final MyTextViewBold txtAppVersion;
    public final MyTextViewBold txtLinkMail;
    public final MyTextView txtLinkWebsite;
    public final MyTextViewBold txtTitle;

    public ActivityBindingWrapper(RelativeLayout root, RelativeLayout contentAbout, MyTextView txtAbout,
            MyTextViewBold txtAppVersion, MyTextViewBold txtLinkMail, MyTextView txtLinkWebsite,
            MyTextViewBold txtTitle) {
        this.root = root;
        this.contentAbout = contentAbout;
        this.txtAbout = txtAbout;
        this.txtAppVersion = txtAppVersion;
        this.txtLinkMail = txtLinkMail;
        this.txtLinkWebsite = txtLinkWebsite;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns RelativeLayout rather than View, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
