package app.expenses.loader

import kotlin.jvm.internal.Ref.ObjectRef
import model.ExpenseSummary
import java.util.Calendar
import java.util.Date

/*
 * The Main-thread steps of loadDateRangeExpenses. Each runs the body of its coroutine lambda
 * class (invokeSuspend), with the captured values boxed the way that class reads them.
 */

fun setDateLabel(fragment: TransactionHistoryFragment2, fromDate: Date) {
    SetDateLabelCoroutine(fragment, null, ObjectRef<Date>().apply { element = fromDate }).invokeSuspend(Unit)
}

fun setWeekLabel(fragment: TransactionHistoryFragment2, fromDate: Date, toDate: Date) {
    SetWeekLabelCoroutine(fragment, ObjectRef<Date>().apply { element = fromDate }, ObjectRef<Date>().apply { element = toDate }, null)
        .invokeSuspend(Unit)
}

fun setMonthLabel(fragment: TransactionHistoryFragment2, calendar: Calendar) {
    SetMonthLabelCoroutine(fragment, calendar, null).invokeSuspend(Unit)
}

fun setAmounts(summary: ExpenseSummary, fragment: TransactionHistoryFragment2) {
    SetAmountsCoroutine(fragment, null, ObjectRef<ExpenseSummary>().apply { element = summary }).invokeSuspend(Unit)
}

fun loadHistory(fragment: TransactionHistoryFragment2, summary: ExpenseSummary) {
    LoadHistoryJob(fragment, null, ObjectRef<ExpenseSummary>().apply { element = summary }).invokeSuspend(Unit)
}
