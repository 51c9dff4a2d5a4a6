package categories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Category suggestion row of MixedListAdapter: name and icon badge. Fields are set by the adapter
 * after construction.
 */
public final class CategoryPredictionViewHolder extends ViewHolder {

    public TextView titleText;
    public TextView logoText;

    public CategoryPredictionViewHolder(View itemView) {
        super(itemView);
    }
}
