package categories;

/**
 * Selects the category-list row kind of MixedListAdapter; a screen implementing it gets
 * clickable category rows. Marker only: ActionClickListener kind 13 does the click.
 */
public interface CategoryCallback {
}
