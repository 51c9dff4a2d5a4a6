package views;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_bottom_menu, built by BottomMenuFragment with kind 7:
 * recyclerBinding is the list binding (storage.CategoryDao).
 */
public final class ExpenseDao implements ViewBinding {
    public final int kind;
    /** The kind under the name BottomMenuFragment reads. */
    public final int variant;
    public final Object root;
    public final Object recyclerBinding;
    public final Object parentlayout;
    public final Object txtShareTitle;

    public ExpenseDao(Object root, Object recyclerBinding, Object parentlayout, Object txtShareTitle, int kind) {
        this.kind = kind;
        this.variant = kind;
        this.root = root;
        this.recyclerBinding = recyclerBinding;
        this.parentlayout = parentlayout;
        this.txtShareTitle = txtShareTitle;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
