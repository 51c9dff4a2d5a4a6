/*
 * Holds the navigation header's views: an image and two text views under a LinearLayout root, all
 * passed in already bound.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

/**
 * View binding of nav_header, built by ExpensesHomeActivity with kind 8.
 */
public final class NavHeaderBinding implements ViewBinding {
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;
    public final LinearLayout root;
    public final ImageView imageView;
    public final MyTextView txtAccountName;
    public final MyTextView txtAppName;

    public NavHeaderBinding(LinearLayout root, ImageView imageView, MyTextView txtAccountName, MyTextView txtAppName,
            int kind) {
        this.kind = kind;
        this.root = root;
        this.imageView = imageView;
        this.txtAccountName = txtAccountName;
        this.txtAppName = txtAppName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
