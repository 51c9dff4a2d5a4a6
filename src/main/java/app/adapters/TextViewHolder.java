/*
 * Caches a row's label and icon text views; the constructor leaves both null until they are
 * assigned.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TextViewHolder extends ViewHolder {
    public TextView labelText;
    /** The drawer row's Material Icons glyph (R.id.icon). */
    public TextView iconText;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
