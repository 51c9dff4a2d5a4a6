/*
 * Caches a row's container layout and its title, next and logo text views; the constructor sets
 * none of them, so each starts null.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DetailViewHolder extends ViewHolder {

    public LinearLayout container;
    public TextView titleText;
    public TextView nextText;
    public TextView logoText;

    public DetailViewHolder(View itemView) {
        super(itemView);
    }
}
