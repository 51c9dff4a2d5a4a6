package app.category;

/**
 * Another name of categories.CategoryListener, the one ActionClickListener kind 14 casts to.
 */
public interface CategoryListener extends categories.CategoryListener {
}
