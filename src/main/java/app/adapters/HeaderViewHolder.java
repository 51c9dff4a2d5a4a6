/*
 * Caches a header row's title text view and container layout, both null until assigned after
 * construction.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HeaderViewHolder extends ViewHolder {
    public TextView titleText;
    public LinearLayout container;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
