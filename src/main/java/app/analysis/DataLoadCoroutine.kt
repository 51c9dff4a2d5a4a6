/*
 * Builds the recent-expense list off the main thread. It loads recent expenses from the fragment's
 * database helper and inserts a header row (transaction type 99) wherever the calendar day
 * changes. It then fills each header with the sum of the amounts beneath it, leaving out type 1
 * rows. The list goes to showRecentExpenses on the main dispatcher, or showEmptyRecentState runs
 * when nothing is returned. Day changes are found by comparing neighbouring rows, so rows must
 * arrive ordered by day or one day gets several headers.
 */
package app.analysis

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Expense

suspend fun loadData(fragment: HomeFragment) {
    withContext(Dispatchers.IO) {
        val sdf = SimpleDateFormat("dd-MMM-yyyy EEEE", Locale.US)
        // Keeps only the calendar day, so two timestamps fall on the same day exactly when their
        // formatted strings are equal.
        val sdfcomaparison = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Its own parser: the fragment's originalFormat is used on the main thread meanwhile.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val recentExpenses = fragment.dbHelper.getRecentExpenses() as ArrayList<Expense>
        val displayConentList = mutableListOf<Expense>()
        var total = 0.0
        lateinit var expense: Expense
        if (recentExpenses.size > 0) {

            for (i in recentExpenses.indices) {
                val expenseDate = originalFormat.parse(recentExpenses[i].getDateTime())
                if (i == 0) {
                    expense = Expense()
                    // 99 marks a day header row
                    expense.setTransactionType(99)
                    // Only the first header can read "Today", when its day matches the device's
                    // current date; every later header uses the day-month-year-plus-weekday form.
                    expense.setExpensesTitle(if (sdfcomaparison.format(Date())== sdfcomaparison.format(expenseDate)) "Today" else sdf.format(expenseDate))
                    displayConentList.add(expense)
                } else {
                    val previousExpenseDate = originalFormat.parse(recentExpenses[i - 1].getDateTime())
                    // A header is inserted only when this row's day differs from the previous
                    // row's day.
                    if (sdfcomaparison.format(previousExpenseDate) != sdfcomaparison.format(expenseDate)) {
                        expense = Expense()
                        expense.setTransactionType(99)
                        expense.setExpensesTitle(sdf.format(expenseDate))
                        displayConentList.add(expense)
                    }
                }

                displayConentList.add(recentExpenses[i])
            }

            // Each header row receives the total of the rows that follow it, type 1 rows excluded
            var startPosition = 0
            // Each header's total is written when the next header is reached, or at the last index
            // for the final group. For [H1, a=10, b(type 1)=5, H2, c=7], reaching H2 writes 10
            // into H1, and reaching c writes 7 into H2.
            for (j in 0..displayConentList.size - 1) {
                if (displayConentList[j].getTransactionType() == 99) {
                    // At index 0 there is no earlier group to close yet.
                    if (j != 0) {
                        displayConentList[startPosition].setTotal(total)
                    }
                    total = 0.0
                    startPosition = j
                } else {
                    if (displayConentList[j].getTransactionType() != 1) {
                        total += displayConentList[j].getAmount()
                    }

                    // The final group has no following header to trigger its write, so it is
                    // closed on the last element. A header is never last, because each header is
                    // followed by its expense.
                    if (j == displayConentList.size - 1) {
                        displayConentList[startPosition].setTotal(total)
                        total = 0.0
                        startPosition = j
                    }
                }

            }

            // The display helpers are switched to the main dispatcher because they touch the
            // fragment's views.
            withContext(Dispatchers.Main) {
                showRecentExpenses(fragment, displayConentList)
            }
        } else {
            withContext(Dispatchers.Main) {
                showEmptyRecentState(fragment)
            }

        }
    }
}
