package categories;

/**
 * Selects the top-expense row kind of MixedListAdapter. Marker only: ActionClickListener
 * kind 15 does the click.
 */
public interface CategorySummaryListener {
}
