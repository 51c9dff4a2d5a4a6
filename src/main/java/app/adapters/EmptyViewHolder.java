package app.adapters;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The currency row: its name and symbol views.
 */
public final class EmptyViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView codeText;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
