/*
 * Holds the home screen's views: the balance, month, income and expense texts, the transaction
 * list, the stateful wrapper and the frame for the recent list.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

/**
 * View binding of fragment_home, built by HomeFragment. frameLayout is the root again.
 */
public final class LayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout frameContainerRecent;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerViewTransaction;
    public final SimpleStatefulLayout stateful;
    public final AppCompatTextView txtCurrentBalance;
    public final AppCompatTextView txtMonth;
    public final AppCompatTextView txtTotalExp;
    public final AppCompatTextView txtTotalInCome;

    /**
     * Assigns each argument to the field of the same name, with no checks. Four parameters are
     * AppCompatTextView and three are FrameLayout, so the caller must keep exactly this order or
     * views get crossed without a compile error.
     */
    public LayoutBinding(FrameLayout root, FrameLayout frameContainerRecent, FrameLayout frameLayout,
            RecyclerView recyclerViewTransaction, SimpleStatefulLayout stateful, AppCompatTextView txtCurrentBalance,
            AppCompatTextView txtMonth, AppCompatTextView txtTotalExp, AppCompatTextView txtTotalInCome) {
        this.root = root;
        this.frameContainerRecent = frameContainerRecent;
        this.frameLayout = frameLayout;
        this.recyclerViewTransaction = recyclerViewTransaction;
        this.stateful = stateful;
        this.txtCurrentBalance = txtCurrentBalance;
        this.txtMonth = txtMonth;
        this.txtTotalExp = txtTotalExp;
        this.txtTotalInCome = txtTotalInCome;
    }

    /**
     * Returns the first constructor argument, the outermost view of this binding.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
