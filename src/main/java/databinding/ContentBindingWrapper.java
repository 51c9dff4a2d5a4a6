package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_currency_list, built by CurrencyListActivity.
 */
public final class ContentBindingWrapper implements ViewBinding {
    public final Object root;
    public final Object edtSearchView;
    public final Object floatingBtnAdd;
    public final Object recyclerView;
    public final Object toolbar;
    public final Object txtCurrent;

    public ContentBindingWrapper(Object root, Object edtSearchView, Object floatingBtnAdd, Object recyclerView, Object toolbar, Object txtCurrent) {
        this.root = root;
        this.edtSearchView = edtSearchView;
        this.floatingBtnAdd = floatingBtnAdd;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtCurrent = txtCurrent;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
