package app.expenses.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Group suggestion row of PredictionAdapter. The field is set by the adapter after construction.
 */
public final class PredictionViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public PredictionViewHolder(View itemView) {
        super(itemView);
    }
}
