package categories;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Category suggestion row of MixedListAdapter: name and icon badge. Fields are set by the adapter
 * after construction.
 */
public final class CategoryPredictionViewHolder extends BaseViewHolder {

    public TextView titleText;
    public TextView logoText;

    public CategoryPredictionViewHolder(View itemView) {
        super(itemView);
    }
}
