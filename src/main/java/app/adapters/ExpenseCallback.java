package app.adapters;

/**
 * Selects the expense row kind of ExpenseAdapter (TransactionListFragment). Marker only:
 * ActionClickListener kind 10 does the click.
 */
public interface ExpenseCallback {
}
