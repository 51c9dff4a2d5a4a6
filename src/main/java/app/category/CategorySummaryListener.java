package app.category;

/**
 * Another name of categories.CategorySummaryListener, the one ActionClickListener kind 15 casts
 * to.
 */
public interface CategorySummaryListener extends categories.CategorySummaryListener {
}
