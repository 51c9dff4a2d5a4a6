package app.expenses.ui2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Per-title total row of CategoryStatsAdapter: title, amount and a share bar. Fields are set by
 * the adapter after construction.
 */
public final class CategoryStatsViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressHorizontal;
    public TextView titleView;
    public TextView amountView;

    public CategoryStatsViewHolder(View itemView) {
        super(itemView);
    }
}
