package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Expense row of ExpenseAdapter: title, amount, description, category icon and group name.
 * Fields are set by the adapter after construction.
 */
public final class ExpenseViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView amountText;
    public TextView descText;
    public TextView iconText;
    public TextView groupText;

    public ExpenseViewHolder(View itemView) {
        super(itemView);
    }
}
