/*
 * Holds the share section's views: a LinearLayout and two text views under a RelativeLayout root.
 * All of them are passed in already bound, and getRoot returns that root.
 */
package content;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

/**
 * View binding of contentShare in activity_share, built by ShareActivity.
 */
public final class CategoryDao implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout layoutShare;
    public final MyTextView txtShare;
    public final MyTextView txtShareContent;

    public CategoryDao(RelativeLayout root, LinearLayout layoutShare, MyTextView txtShare, MyTextView txtShareContent) {
        this.root = root;
        this.layoutShare = layoutShare;
        this.txtShare = txtShare;
        this.txtShareContent = txtShareContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
