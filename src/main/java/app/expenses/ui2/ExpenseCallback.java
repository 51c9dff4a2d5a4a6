package app.expenses.ui2;

/**
 * Selects the event-group total row kind of MixedListAdapter (GroupListFragment). Marker only:
 * ActionClickListener kind 17 does the click.
 */
public interface ExpenseCallback {
}
