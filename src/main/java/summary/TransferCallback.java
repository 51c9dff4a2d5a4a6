package summary;

/**
 * Selects the per-title total row kind of app.adapters.ExpenseAdapter (ExpenseSummaryFragment).
 * Marker only.
 */
public interface TransferCallback {
}
