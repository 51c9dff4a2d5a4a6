/*
 * Groups the views of a bottom menu: a CoordinatorLayout root, a nested list binding, a parent
 * LinearLayout and a share-title TextView. All fields are final and set once by the constructor,
 * together with the caller's kind number. getRoot returns the coordinator root.
 */
package views;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import storage.CategoryDao;

/**
 * View binding of fragment_bottom_menu, built by BottomMenuFragment with kind 7:
 * recyclerBinding is the list binding (storage.CategoryDao).
 */
public final class ExpenseDao implements ViewBinding {
    public final int kind;
    public final CoordinatorLayout root;
    public final CategoryDao recyclerBinding;
    public final LinearLayout parentlayout;
    public final TextView txtShareTitle;

    public ExpenseDao(CoordinatorLayout root, CategoryDao recyclerBinding, LinearLayout parentlayout,
            TextView txtShareTitle, int kind) {
        this.kind = kind;
        this.root = root;
        this.recyclerBinding = recyclerBinding;
        this.parentlayout = parentlayout;
        this.txtShareTitle = txtShareTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
