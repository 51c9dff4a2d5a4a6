package scheduling;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_main, built by MainActivity. The root is passed twice
 * (root and coordinatorLayout).
 */
public final class ActivityMainBinding implements ViewBinding {
    public final Object root;
    public final Object appBarLayout;
    public final Object bottomBar;
    public final Object coordinatorLayout;
    public final Object fab;
    public final Object navigation;
    public final Object toolbar;
    public final Object txtTitle;
    public final Object viewPager;

    public ActivityMainBinding(Object root, Object appBarLayout, Object bottomBar, Object coordinatorLayout, Object fab, Object navigation, Object toolbar, Object txtTitle, Object viewPager) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.bottomBar = bottomBar;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.navigation = navigation;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
