package app.expenses.loader

import kotlin.jvm.internal.Ref.ObjectRef
import model.ExpenseSummary
import java.util.Calendar
import java.util.Date

/*
 * The Main-thread steps of loadDateRangeExpenses. Each runs the body of its coroutine lambda
 * class (invokeSuspend), with the captured values boxed the way that class reads them.
 */

fun setDateLabel(fragment: TransactionListFragment, fromDate: Date) {
    SetDateLabelCoroutine(fragment, null, ObjectRef<Date>().apply { element = fromDate }).invokeSuspend(Unit)
}

fun setWeekLabel(fragment: TransactionListFragment, fromDate: Date, toDate: Date) {
    SetWeekLabelCoroutine(fragment, ObjectRef<Date>().apply { element = fromDate }, ObjectRef<Date>().apply { element = toDate }, null)
        .invokeSuspend(Unit)
}

fun setMonthLabel(fragment: TransactionListFragment, calendar: Calendar) {
    SetMonthLabelCoroutine(fragment, calendar, null).invokeSuspend(Unit)
}

fun setAmounts(summary: ExpenseSummary, fragment: TransactionListFragment) {
    SetAmountsCoroutine(fragment, null, ObjectRef<ExpenseSummary>().apply { element = summary }).invokeSuspend(Unit)
}

fun loadHistory(fragment: TransactionListFragment, summary: ExpenseSummary) {
    LoadHistoryJob(fragment, null, ObjectRef<ExpenseSummary>().apply { element = summary }).invokeSuspend(Unit)
}
