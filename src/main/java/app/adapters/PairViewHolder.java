package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * iconText and titleText stay null until the creator assigns them.
 */
public final class PairViewHolder extends ViewHolder {

    public TextView iconText;
    public TextView titleText;

    public PairViewHolder(View itemView) {
        super(itemView);
    }
}
