package app.expenses.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Event-group row of MixedListAdapter: title, start and end dates and a folder icon. Fields are
 * set by the adapter after construction.
 */
public final class EventGroupViewHolder extends BaseViewHolder {

    public LinearLayout container;
    public TextView titleText;
    public TextView startDateText;
    public TextView endDateText;
    public TextView iconText;

    public EventGroupViewHolder(View itemView) {
        super(itemView);
    }
}
