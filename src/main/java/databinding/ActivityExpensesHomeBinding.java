/*
 * Gathers the expenses home screen's views into final fields so the activity can use them without
 * looking each one up. The constructor only stores the references it is given. getRoot hands back
 * the DrawerLayout passed as root. The content area and the drawer header are reached through
 * their own nested binding objects, not through direct fields.
 */
package databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindings.NavHeaderBinding;

/**
 * View binding of activity_expenses_home, built by ExpensesHomeActivity: drawerLayout is the root
 * again, layoutContentExpensesHome and navHeader the bindings of the included content and header.
 */
public final class ActivityExpensesHomeBinding implements ViewBinding {
    public final DrawerLayout root;
    public final AppBarLayout appBar;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton floatingBtnAdd;
    public final ContentExpensesHomeBinding layoutContentExpensesHome;
    public final NavHeaderBinding navHeader;
    /**
     * The menu list is a direct field of this binding, not a member of the navHeader binding.
     */
    public final RecyclerView recyclerViewMenu;
    public final Toolbar toolbar;

    /**
     * Stores each argument as given, with no null or type checks. Arguments must follow the
     * parameter order; passing the two DrawerLayout arguments swapped still compiles.
     */
    public ActivityExpensesHomeBinding(DrawerLayout root, AppBarLayout appBar, DrawerLayout drawerLayout,
            FloatingActionButton floatingBtnAdd, ContentExpensesHomeBinding layoutContentExpensesHome,
            NavHeaderBinding navHeader, RecyclerView recyclerViewMenu, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.floatingBtnAdd = floatingBtnAdd;
        this.layoutContentExpensesHome = layoutContentExpensesHome;
        this.navHeader = navHeader;
        this.recyclerViewMenu = recyclerViewMenu;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root argument from the constructor, which the framework treats as the top of
     * this layout's tree.
     */
    @Override
    public DrawerLayout getRoot() {
        return root;
    }
}
