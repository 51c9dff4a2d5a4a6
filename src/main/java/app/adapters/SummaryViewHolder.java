package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * View fields are public and null until assigned after construction; set all four before use.
 */
public final class SummaryViewHolder extends BaseViewHolder {

    public LinearLayout container;
    public TextView titleText;
    public TextView subtitleText;
    public TextView amountText;

    public SummaryViewHolder(View itemView) {
        super(itemView);
    }
}
