package search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

/**
 * View binding of layout_search, the search bar: the search field, the Material-icon button
 * beside it, and a hidden container with the category logo. Each screen reads the field and the
 * icon under its own names, so those names are kept as further fields on the same views.
 */
public final class ContentBindingWrapper implements ViewBinding {
    public final LinearLayout root;
    public final EditText editSearch;
    public final EditText searchField;
    public final EditText searchInput;
    public final EditText editText;
    public final EditText secondView;
    public final TextView textClear;
    public final TextView iconView;
    public final TextView iconText;
    public final TextView materialIconView;
    public final TextView searchButton;
    public final TextView fifthView;
    public final LinearLayout container;
    public final TextView txtlogo;

    public ContentBindingWrapper(LinearLayout root, EditText editSearch, LinearLayout container, TextView txtlogo, TextView textClear) {
        this.root = root;
        this.editSearch = editSearch;
        this.searchField = editSearch;
        this.searchInput = editSearch;
        this.editText = editSearch;
        this.secondView = editSearch;
        this.textClear = textClear;
        this.iconView = textClear;
        this.iconText = textClear;
        this.materialIconView = textClear;
        this.searchButton = textClear;
        this.fifthView = textClear;
        this.container = container;
        this.txtlogo = txtlogo;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ContentBindingWrapper bind(View rootView) {
        int id = R.id.editSearch;
        EditText editSearch = ViewBindings.findChildViewById(rootView, id);
        if (editSearch != null) {
            id = R.id.layoutLogo;
            LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo != null) {
                id = R.id.txtlogo;
                TextView txtlogo = ViewBindings.findChildViewById(rootView, id);
                if (txtlogo != null) {
                    id = R.id.textClear;
                    TextView textClear = ViewBindings.findChildViewById(rootView, id);
                    if (textClear != null) {
                        return new ContentBindingWrapper((LinearLayout) rootView, editSearch, layoutLogo, txtlogo, textClear);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
