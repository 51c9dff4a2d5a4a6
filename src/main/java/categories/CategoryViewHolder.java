package categories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Category row of MixedListAdapter: name, icon badge and a "next" arrow. Fields are set by the
 * adapter after construction.
 */
public final class CategoryViewHolder extends ViewHolder {

    public TextView titleText;
    public TextView nextText;
    public TextView logoText;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
