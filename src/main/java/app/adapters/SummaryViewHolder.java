/*
 * Caches a row's container layout plus its title, next and logo text views, each null until
 * assigned outside the constructor.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SummaryViewHolder extends ViewHolder {

    public LinearLayout container;
    public TextView titleText;
    public TextView nextText;
    public TextView logoText;

    public SummaryViewHolder(View itemView) {
        super(itemView);
    }
}
