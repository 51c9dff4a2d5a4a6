/*
 * Caches five text views of one summary row (title, subtitle, date, amount and count); each stays
 * null until assigned after construction.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SummaryRowViewHolder extends ViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public TextView dateText;
    public TextView amountText;
    public TextView countText;

    public SummaryRowViewHolder(View itemView) {
        super(itemView);
    }
}
