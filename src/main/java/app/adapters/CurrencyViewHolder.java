package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The currency row: its name and symbol views.
 */
public final class CurrencyViewHolder extends ViewHolder {
    public TextView titleText;
    public TextView symbolText;

    public CurrencyViewHolder(View itemView) {
        super(itemView);
    }
}
