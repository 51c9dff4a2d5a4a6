package app.adapters;

/**
 * Selects the MixedListAdapter row kind for the item rows of one category (ManageCategoryListActivity). Marker only.
 */
public interface CategoryDeleteCallback {
}
