/*
 * bind looks up the search field, logo container, logo text and clear button under an inflated
 * root, in that order. If all four are found, it returns a binding with the root cast to
 * LinearLayout; the first missing one makes it throw.
 */
package search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

/**
 * View binding of layout_search, the search bar: the search field, the Material-icon button
 * beside it, and a hidden container with the category logo.
 */
public final class ContentBindingWrapper implements ViewBinding {
    public final LinearLayout root;
    public final MyEditText editSearch;
    public final MyTextView textClear;
    public final LinearLayout layoutLogo;
    public final MyTextView txtlogo;

    /**
     * textClear comes last in the parameters although its field is declared second, so positional
     * arguments must follow the parameter order, not the field order.
     */
    public ContentBindingWrapper(LinearLayout root, MyEditText editSearch, LinearLayout layoutLogo, MyTextView txtlogo, MyTextView textClear) {
        this.root = root;
        this.editSearch = editSearch;
        this.textClear = textClear;
        this.layoutLogo = layoutLogo;
        this.txtlogo = txtlogo;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ContentBindingWrapper bind(View rootView) {
        // id is updated before each lookup, so the exception below names exactly the view that was
        // missing.
        int id = R.id.editSearch;
        MyEditText editSearch = ViewBindings.findChildViewById(rootView, id);
        if (editSearch != null) {
            id = R.id.layoutLogo;
            LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo != null) {
                id = R.id.txtlogo;
                MyTextView txtlogo = ViewBindings.findChildViewById(rootView, id);
                if (txtlogo != null) {
                    id = R.id.textClear;
                    MyTextView textClear = ViewBindings.findChildViewById(rootView, id);
                    if (textClear != null) {
                        // The root must be a LinearLayout; any other type throws
                        // ClassCastException.
                        return new ContentBindingWrapper((LinearLayout) rootView, editSearch, layoutLogo, txtlogo, textClear);
                    }
                }
            }
        }
        // A NullPointerException is thrown instead of returning null, so callers need no null
        // check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
