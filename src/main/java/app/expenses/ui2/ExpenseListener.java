package app.expenses.ui2;

/**
 * Another name of ExpenseClickListener, the one ExpensesFragment implements.
 */
public interface ExpenseListener extends ExpenseClickListener {
}
