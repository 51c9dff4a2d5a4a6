/*
 * Runs the date-range loader on the IO dispatcher, so its database reads leave the caller's
 * thread.
 */
package app.expenses.loader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadExpenses(
    fragment: TransactionHistoryFragment2,
    type: Int
) = withContext(Dispatchers.IO) {
    loadDateRangeExpenses(type, fragment)
}
