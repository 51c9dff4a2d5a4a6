package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of nav_header, built by ExpensesHomeActivity with kind 8.
 */
public final class NavHeaderBinding implements ViewBinding {
    public final int kind;
    public final Object root;
    public final Object imageView;
    public final Object txtAccountName;
    public final Object txtAppName;

    public NavHeaderBinding(Object root, Object imageView, Object txtAccountName, Object txtAppName, int kind) {
        this.kind = kind;
        this.root = root;
        this.imageView = imageView;
        this.txtAccountName = txtAccountName;
        this.txtAppName = txtAppName;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
