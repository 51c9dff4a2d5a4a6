package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * titleText and container stay null until assigned after construction.
 */
public final class HeaderViewHolder extends BaseViewHolder {
    public TextView titleText;
    public LinearLayout container;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
