package app.category;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Another name of categories.TopExpenseItemViewHolder, the one ActionClickListener kind 15 casts
 * to.
 */
public abstract class TopExpenseItemViewHolder extends BaseViewHolder {

    public TopExpenseItemViewHolder(View itemView) {
        super(itemView);
    }
}
