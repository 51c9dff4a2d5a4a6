/*
 * Groups the views of the feedback form as final fields: two text inputs, a submit button, and a
 * store-link row with its icon text. The constructor stores the references as given with no
 * checks, so each field is exactly what the caller passed. getRoot returns the RelativeLayout
 * root.
 */
package views;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

/**
 * View binding of the feedback form (contentFeedback in activity_feedback), built by
 * FeedbackActivity.
 */
public final class ContentBindingWrapper implements ViewBinding {
    public final RelativeLayout root;
    public final MyButton btnSubmit;
    public final MyEditText edtContent;
    public final MyEditText edtTitle;
    public final LinearLayout layoutPlaystore;
    public final MyTextView txtIconPlaystore;

    public ContentBindingWrapper(RelativeLayout root, MyButton btnSubmit, MyEditText edtContent, MyEditText edtTitle,
            LinearLayout layoutPlaystore, MyTextView txtIconPlaystore) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.edtContent = edtContent;
        this.edtTitle = edtTitle;
        this.layoutPlaystore = layoutPlaystore;
        this.txtIconPlaystore = txtIconPlaystore;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
