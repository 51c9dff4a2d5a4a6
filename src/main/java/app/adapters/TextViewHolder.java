package app.adapters;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * labelText stays null until assigned after construction; binding earlier would throw.
 */
public final class TextViewHolder extends BaseViewHolder {
    public TextView labelText;
    /** The drawer row's Material Icons glyph (R.id.icon). */
    public TextView iconText;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
