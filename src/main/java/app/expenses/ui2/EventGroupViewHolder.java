package app.expenses.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Event-group row of MixedListAdapter: title, start and end dates and a folder icon. Fields are
 * set by the adapter after construction.
 */
public final class EventGroupViewHolder extends ViewHolder {

    public LinearLayout container;
    public TextView titleText;
    public TextView startDateText;
    public TextView endDateText;
    public TextView iconText;

    public EventGroupViewHolder(View itemView) {
        super(itemView);
    }
}
