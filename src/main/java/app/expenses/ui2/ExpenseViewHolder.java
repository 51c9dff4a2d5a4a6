package app.expenses.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Expense row of the ui2 ExpenseAdapter: title, amount, description and category icon. Fields
 * are set by the adapter after construction.
 */
public final class ExpenseViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView amountView;
    public TextView desc;
    public TextView icon;

    public ExpenseViewHolder(View itemView) {
        super(itemView);
    }
}
