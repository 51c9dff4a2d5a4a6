/*
 * Holds the currency list screen's views: a search field, an add button, the list, a toolbar and a
 * text view, all under a CoordinatorLayout root. The constructor stores the references unchanged,
 * and getRoot returns that root.
 */
package databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

/**
 * View binding of activity_currency_list, built by CurrencyListActivity.
 */
public final class ContentBindingWrapper implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * Typed as the app's MyEditText, so its own members are reachable without a cast.
     */
    public final MyEditText edtSearchView;
    public final FloatingActionButton floatingBtnAdd;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final MyTextView txtCurrent;

    /**
     * No argument is checked. A null passed here only shows up when a caller later uses that
     * field.
     */
    public ContentBindingWrapper(CoordinatorLayout root, MyEditText edtSearchView, FloatingActionButton floatingBtnAdd,
            RecyclerView recyclerView, Toolbar toolbar, MyTextView txtCurrent) {
        this.root = root;
        this.edtSearchView = edtSearchView;
        this.floatingBtnAdd = floatingBtnAdd;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtCurrent = txtCurrent;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
