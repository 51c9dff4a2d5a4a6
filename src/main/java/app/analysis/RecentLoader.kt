package app.analysis

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Expense

/**
 * The loader HomeFragment launches on its scope: it runs loadData for the fragment. The
 * completion argument is not used.
 */
class DataLoadCoroutine(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadData(fragment)
    }
}

/** Hands the grouped list to the recent list (body: RecentExpensesContent). */
fun showRecentExpenses(fragment: HomeFragment, list: MutableList<Expense>) {
    RecentExpensesContent(fragment, ArrayList(list), null).invokeSuspend(Unit)
}

/** Shows the empty state of the recent list (body: EmptyRecentState). */
fun showEmptyRecentState(fragment: HomeFragment) {
    EmptyRecentState(fragment, null).invokeSuspend(Unit)
}
