package app.category;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Another name of categories.CategoryPredictionViewHolder, the one ActionClickListener kind 14
 * casts to.
 */
public abstract class CategoryPredictionViewHolder extends BaseViewHolder {

    public CategoryPredictionViewHolder(View itemView) {
        super(itemView);
    }
}
