package categories;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Top-expense row of MixedListAdapter: title, amount and a share-of-limit bar. Fields are set by
 * the adapter after construction.
 */
public final class TopExpenseItemViewHolder extends ViewHolder {

    public ProgressBar progressBar;
    public TextView titleText;
    public TextView amountText;

    public TopExpenseItemViewHolder(View itemView) {
        super(itemView);
    }
}
