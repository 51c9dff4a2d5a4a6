/*
 * Binds one Expense into a list row: title into titleView, and the total, prefixed with the
 * currency saved in private shared preferences, into amountView. Both views must be assigned
 * before bind runs, as the constructor leaves them unset.
 */
package app.expense.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextViewBold;

import model.Expense;

import app.adapters.ResultListener;


public final class ExpenseViewHolder extends ViewHolder {

    public MyTextView titleView;

    public MyTextViewBold amountView;

    public ExpenseViewHolder(View view){
        super(view);
    }

    public void bind(Context context, Expense expense, ResultListener callback){
        titleView.setText(expense.getExpensesTitle());
        // Preferences are reread from the IxviRex file on every bind.
        SharedPreferences prefs = context.getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
        // Falls back to "$" when no default currency has been saved.
        String currency = prefs.getString("default_currency", "$");
        // Amount shown as "<currency> <value with two decimals>"
        String formatted_val = currency + " " + String.format("%.2f", expense.getTotal());
        // With currency "$" and total 12.5 this shows "$ 12.50"; the decimal separator follows the
        // default locale.
        amountView.setText(formatted_val);
    }


}
