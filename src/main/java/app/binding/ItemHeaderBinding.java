/*
 * Holds the views of one month card, so the fragment can set the month, the income and expense
 * totals and their currency symbols without looking the views up again.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

/**
 * View binding of item_header, the month card built by MonthSummaryFragment. linearLayout is the
 * root again.
 */
public final class ItemHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout layoutIndicatorLeft;
    public final LinearLayout layoutIndicatorRight;
    public final LinearLayout linearLayout;
    public final MyTextView txtCurrencySymbolE;
    public final MyTextView txtCurrencySymbolI;
    public final MyTextView txtTotalExp;
    public final MyTextView txtTotalInCome;
    public final MyTextView txttMonth;

    /**
     * Stores each view as passed, with no lookup or null check. Many parameters share a type, so a
     * swapped argument still compiles; the argument order must match the fields.
     */
    public ItemHeaderBinding(LinearLayout root, LinearLayout layoutIndicatorLeft, LinearLayout layoutIndicatorRight,
            LinearLayout linearLayout, MyTextView txtCurrencySymbolE, MyTextView txtCurrencySymbolI,
            MyTextView txtTotalExp, MyTextView txtTotalInCome, MyTextView txttMonth) {
        this.root = root;
        this.layoutIndicatorLeft = layoutIndicatorLeft;
        this.layoutIndicatorRight = layoutIndicatorRight;
        this.linearLayout = linearLayout;
        this.txtCurrencySymbolE = txtCurrencySymbolE;
        this.txtCurrencySymbolI = txtCurrencySymbolI;
        this.txtTotalExp = txtTotalExp;
        this.txtTotalInCome = txtTotalInCome;
        this.txttMonth = txttMonth;
    }

    /**
     * Returns the first constructor argument.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
