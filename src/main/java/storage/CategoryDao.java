/*
 * Holds the two children of a list area whose root is a RelativeLayout: a RecyclerView and a
 * SimpleStatefulLayout. The constructor is protected, so other code normally goes through bind.
 * bind looks up both children under the root and either returns a filled instance or throws.
 * getRoot hands back the RelativeLayout.
 */
package storage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

/**
 * View binding of layout_recyclerview: the list with its empty-state view.
 */
public class CategoryDao implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final SimpleStatefulLayout statefulLayout;

    protected CategoryDao(RelativeLayout root, RecyclerView recyclerView, SimpleStatefulLayout statefulLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.statefulLayout = statefulLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Looks up recyclerView first and stateful only if that was found. id always holds the last id
     * tried, so the exception names the child that was missing; for example, it gives
     * R.id.stateful's resource name when only the stateful view is absent. rootView must itself be
     * a RelativeLayout or the cast throws ClassCastException.
     */
    public static CategoryDao bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.stateful;
            SimpleStatefulLayout stateful = ViewBindings.findChildViewById(rootView, id);
            if (stateful != null) {
                return new CategoryDao((RelativeLayout) rootView, recyclerView, stateful);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
