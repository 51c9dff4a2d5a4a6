package app.category;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Another name of categories.CategoryViewHolder, the one ActionClickListener kind 13 casts to.
 */
public abstract class CategoryViewHolder extends BaseViewHolder {

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
