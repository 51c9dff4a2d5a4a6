package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The currency row: its name and symbol views.
 */
public final class EmptyViewHolder extends ViewHolder {
    public TextView titleText;
    public TextView symbolText;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
