package app.expenses.ui2;

/**
 * Another name of PredictionClickListener, the one ExpensesDetailedViewActivity implements.
 */
public interface GroupListener extends PredictionClickListener {
}
