package summary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Per-title total row of app.adapters.ExpenseAdapter: title, amount, description and category
 * icon. Fields are set by the adapter after construction.
 */
public final class TransferViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView amountText;
    public TextView descText;
    public TextView iconText;

    public TransferViewHolder(View itemView) {
        super(itemView);
    }
}
