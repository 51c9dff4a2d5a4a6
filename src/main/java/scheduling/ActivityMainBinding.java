/*
 * Stores the already found views of activity_main as final fields. It does no lookup or null
 * check, so each argument must be a real view from that layout.
 */
package scheduling;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of activity_main, built by MainActivity. The root is passed twice
 * (root and coordinatorLayout).
 */
public final class ActivityMainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final BottomAppBar bottomBar;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fab;
    /**
     * The menu order must match the page order of viewPager, because ActivityListener selects page
     * i for menu item i.
     */
    public final BottomNavigationView navigation;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView txtTitle;
    /**
     * viewPager is a ViewPager2, so pages are switched through its setCurrentItem.
     */
    public final ViewPager2 viewPager;

    public ActivityMainBinding(CoordinatorLayout root, AppBarLayout appBarLayout, BottomAppBar bottomBar,
            CoordinatorLayout coordinatorLayout, FloatingActionButton fab, BottomNavigationView navigation,
            MaterialToolbar toolbar, AppCompatTextView txtTitle, ViewPager2 viewPager) {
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

    /**
     * Returns root typed as CoordinatorLayout, so callers need no cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
