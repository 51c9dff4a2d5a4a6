package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * labelText and valueText stay null until the creator assigns them.
 */
public final class PairViewHolder extends ViewHolder {

    public TextView labelText;
    public TextView valueText;

    public PairViewHolder(View itemView) {
        super(itemView);
    }
}
