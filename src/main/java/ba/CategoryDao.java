/*
 * Holds the views of a screen whose root is a CoordinatorLayout: a nested content binding, an add
 * button and a toolbar binding. The caller passes all of them in already bound, so nothing is
 * looked up by id here, and getRoot hands back the root for use as the content view.
 */
package ba;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ExpensesDetailedViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import layout.ContentSummaryBinding;

/** View binding of activity_expenses_detailed_view, built by ExpensesDetailedViewActivity. */
public final class CategoryDao implements ViewBinding {
    public final CoordinatorLayout root;
    public final ExpensesDetailedViewBinding content;
    public final FloatingActionButton floatingBtnAdd;
    public final ContentSummaryBinding layoutToolbar;

    public CategoryDao(CoordinatorLayout root, ExpensesDetailedViewBinding content, FloatingActionButton floatingBtnAdd, ContentSummaryBinding layoutToolbar) {
        this.root = root;
        this.content = content;
        this.floatingBtnAdd = floatingBtnAdd;
        this.layoutToolbar = layoutToolbar;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
