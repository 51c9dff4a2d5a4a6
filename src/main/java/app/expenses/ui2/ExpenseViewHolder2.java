package app.expenses.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Event-group total row of MixedListAdapter: title, amount, date range and a folder icon. Fields
 * are set by the adapter after construction.
 */
public final class ExpenseViewHolder2 extends ViewHolder {

    public TextView titleText;
    public TextView amountText;
    public TextView descText;
    public TextView iconText;

    public ExpenseViewHolder2(View itemView) {
        super(itemView);
    }
}
