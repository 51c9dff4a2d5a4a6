package app.adapters;

/**
 * Selects the expense row kind of ExpenseAdapter (TransactionHistoryFragment2). Marker only:
 * ActionClickListener kind 10 does the click.
 */
public interface ExpenseCallback {
}
