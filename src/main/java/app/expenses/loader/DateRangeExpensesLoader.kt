/*
 * Works out a date window for the transaction history screen, loads that window's totals and
 * transactions, and hands them to the fragment. Type 0 is today, 1 is the current
 * Sunday-to-Saturday week, and 2 is a whole month shifted from the current one by the fragment's
 * monthOffset. Each bound is built as date-only text plus a fixed time of day, then parsed and
 * reformatted to the yyyy-MM-dd HH:mm:ss text the repository query takes. Label and result
 * rendering switch to the main dispatcher, while the database calls stay on the caller's
 * dispatcher.
 */
package app.expenses.loader

import android.util.Log
import model.ExpenseSummary
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Any type other than 0, 1 or 2 leaves the summary as a fresh empty ExpenseSummary and sets no
 * label, yet amounts and history are still rendered from it.
 */
suspend fun loadDateRangeExpenses(type: Int, fragment: TransactionHistoryFragment2) {
    val parsingFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    var fromDate =  Date()
    var toDate =  Date()
    var summary: ExpenseSummary = ExpenseSummary()
    when (type) {

        0 -> {
            fromDate = parsingFormat.parse(simpleDateFormat.format(Date()) + " 00:00:00")
            toDate =
                parsingFormat.parse(simpleDateFormat.format(Date()) + " 23:59:59")

            withContext(Dispatchers.Main) {
                setDateLabel(fragment, fromDate)
            }

            summary = fragment.dbHelper.getPeriodSummary(
                parsingFormat.format(fromDate),
                parsingFormat.format(toDate)
            )
        }
        1 -> {
            val today = Date()
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = today
            val dayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK)
            fromDate = Date()
            toDate =  Date()
            val today1 = Date()
            val calendar1: Calendar = Calendar.getInstance()
            calendar1.time = today1
            // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so stepping back dayOfWeek - 1
            // days lands on Sunday; on a Wednesday (4) that is 3 days back, and the end step below
            // goes 7 - 4 = 3 days forward to Saturday.
            calendar1.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - 1))
            fromDate = parsingFormat.parse(simpleDateFormat.format(calendar1.time) + " 00:00:00")
            val today2 = Date()
            val calendar2: Calendar = Calendar.getInstance()
            calendar2.time = today2
            calendar2.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek)
            toDate =
                parsingFormat.parse(simpleDateFormat.format(calendar2.time) + " 23:59:59")

            withContext(Dispatchers.Main) {
                setWeekLabel(fragment, fromDate, toDate)
            }

            summary = fragment.dbHelper.getPeriodSummary(
                parsingFormat.format(fromDate),
                parsingFormat.format(toDate)
            )
        }
        2 -> {

            val calendar: Calendar = Calendar.getInstance()

            calendar.add(Calendar.MONTH, fragment.monthOffset)

            val year = calendar.get(Calendar.YEAR)
            var month = calendar.get(Calendar.MONTH)
            // Last day of the selected month, so the range does not roll into the next month
            val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            withContext(Dispatchers.Main) {
                setMonthLabel(fragment, calendar)
            }
            Log.d("month",""+month)

            // Calendar months are zero-based, so index 1 becomes 2 and is padded to "02", while
            // index 9 becomes 10 and is used unpadded.
            month = month + 1

            val monthstr = if(month > 9) "$month" else {
                "0$month"
            }

            var currentStartDate = "$year-$monthstr-01 00:00:00"
            var currentEndDateTime = "$year-$monthstr-$lastDay 23:59:59"
            fromDate = parsingFormat.parse(currentStartDate)
            toDate = parsingFormat.parse(currentEndDateTime)

            summary = fragment.dbHelper.getPeriodSummary(
                parsingFormat.format(fromDate),
                parsingFormat.format(toDate)
            )
        }
    }


    withContext(Dispatchers.Main) {
        setAmounts(summary, fragment)
    }

    withContext(Dispatchers.Main) {
        loadHistory(fragment, summary)
    }

}
