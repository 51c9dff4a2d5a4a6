/*
 * Forwards every change of a search field's text to the filter of a list adapter owned by host.
 * kind decides which class host is cast to and which of its adapters is used. beforeTextChanged
 * and afterTextChanged do nothing, so filtering runs once per edit with the full new text.
 */
package views;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryExpensesActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.IconsListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ManageCategoryListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.PayeeListActivity;

import app.analysis.CategorySummaryFragment;
import app.expenses.ui.GroupListFragment;
import app.expenses.ui.GroupSummaryFragment;

/**
 * The search fields of the list screens: each typed text filters the host's list adapter. The
 * kind names the host.
 */
public class SearchWatcher implements TextWatcher {
    public final int kind;
    /**
     * Must be an instance of the class that kind selects in onTextChanged; otherwise the cast
     * throws ClassCastException on the first keystroke.
     */
    public final Object host;

    public SearchWatcher(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Kinds 2, 3 and 5 to 10 each pick one host class. s is the whole current text, so
        // deleting back to empty passes an empty sequence to the filter.
        switch (this.kind) {
            case 2:
                ((CategoryExpensesActivity) this.host).topCategoryItemAdapter.getFilter().filter(s);
                return;
            case 3:
                ((CategoryListActivity) this.host).getCategoryAdapter().getFilter().filter(s);
                return;
            case 5:
                ((EventGroupListActivity) this.host).eventGroupListItemAdapter.getFilter().filter(s);
                return;
            case 6:
                ((IconsListActivity) this.host).adapter.getFilter().filter(s);
                return;
            case 7:
                ((ManageCategoryListActivity) this.host).getCategoryAdapter().getFilter().filter(s);
                return;
            case 8:
                ((PayeeListActivity) this.host).payeeItemAdapter.getFilter().filter(s);
                return;
            case 9:
                ((CategorySummaryFragment) this.host).categorySummaryItemAdapter.getFilter().filter(s);
                return;
            case 10:
                ((GroupListFragment) this.host).groupExpensesListItemAdapter.getFilter().filter(s);
                return;
            // Every kind not listed above, such as 1, 4 or 11, lands here and treats host as a
            // GroupSummaryFragment.
            default:
                ((GroupSummaryFragment) this.host).groupSummaryItemAdapter.getFilter().filter(s);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
