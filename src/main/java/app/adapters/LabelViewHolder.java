/*
 * Caches a single label text view for a row, left null by the constructor.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LabelViewHolder extends ViewHolder {
    public TextView labelText;

    public LabelViewHolder(View itemView) {
        super(itemView);
    }
}
