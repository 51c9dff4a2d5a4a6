package app.expenses.ui2;

/**
 * Another name of ExpenseCallback, the one ActionClickListener kind 17 casts to.
 */
public interface EventGroupCallback {
}
