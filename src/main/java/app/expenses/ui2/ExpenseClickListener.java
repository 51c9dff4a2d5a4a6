package app.expenses.ui2;

import entity.Expense;

/**
 * Row click of the ui2 ExpenseAdapter; the implementer opens the clicked expense.
 */
public interface ExpenseClickListener {

    default void action(Expense expense) {
    }
}
