package app.adapters;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Holds no view fields of its own, only the itemView passed to super.
 */
public final class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
