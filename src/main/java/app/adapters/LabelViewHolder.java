package app.adapters;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class LabelViewHolder extends BaseViewHolder {
    public TextView labelText;

    public LabelViewHolder(View itemView) {
        super(itemView);
    }
}
