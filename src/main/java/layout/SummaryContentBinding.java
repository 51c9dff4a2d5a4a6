/*
 * bind looks up each required child by id and returns a binding only if all are present, with the
 * given view as root; otherwise it throws.
 */
package layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SlidingTabLayout;

/**
 * View binding of content_summary: the period pager and its SlidingTabLayout.
 */
public final class SummaryContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final SlidingTabLayout tabs;
    public final ViewPager viewPager;

    public SummaryContentBinding(LinearLayout root, SlidingTabLayout tabs, ViewPager viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SummaryContentBinding bind(View rootView) {
        // id always holds the id currently being looked up, so the error message below names the
        // first view that was not found.
        int id = R.id.tabs;
        SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
        if (tabs != null) {
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The cast assumes the root view is a LinearLayout; any other type throws
                // ClassCastException.
                return new SummaryContentBinding((LinearLayout) rootView, tabs, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
