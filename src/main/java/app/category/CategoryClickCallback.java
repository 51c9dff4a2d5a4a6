package app.category;

/**
 * Another name of categories.CategoryCallback, the one ActionClickListener kind 13 casts to.
 */
public interface CategoryClickCallback extends categories.CategoryCallback {
}
