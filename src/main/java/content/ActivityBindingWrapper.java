package content;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of contentAbout in activity_about, built by AboutActivity. rbName is
 * txtAppVersion, txtEmail txtLinkMail, rbRepliedYes txtLinkWebsite.
 */
public final class ActivityBindingWrapper implements ViewBinding {
    public final Object root;
    public final Object contentAbout;
    public final Object txtAbout;
    public final Object txtAppVersion;
    public final Object txtLinkMail;
    public final Object txtLinkWebsite;
    public final Object txtTitle;
    public final Object rbName;
    public final Object txtEmail;
    public final Object rbRepliedYes;

    public ActivityBindingWrapper(Object root, Object contentAbout, Object txtAbout, Object txtAppVersion, Object txtLinkMail, Object txtLinkWebsite, Object txtTitle) {
        this.root = root;
        this.contentAbout = contentAbout;
        this.txtAbout = txtAbout;
        this.txtAppVersion = txtAppVersion;
        this.txtLinkMail = txtLinkMail;
        this.txtLinkWebsite = txtLinkWebsite;
        this.txtTitle = txtTitle;
        this.rbName = txtAppVersion;
        this.txtEmail = txtLinkMail;
        this.rbRepliedYes = txtLinkWebsite;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
