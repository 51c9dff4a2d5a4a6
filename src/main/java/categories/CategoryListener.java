package categories;

/**
 * Selects the category-prediction row kind of MixedListAdapter. Marker only:
 * ActionClickListener kind 14 does the click.
 */
public interface CategoryListener {
}
