package app.expenses.ui2;

/**
 * Another name of CategoryClickListener, the one GroupSummaryFragment implements.
 */
public interface CategoryListener extends CategoryClickListener {
}
