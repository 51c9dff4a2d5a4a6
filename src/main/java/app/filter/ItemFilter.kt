/*
 * Filters the contents of several list adapters by a typed query. The integer kind, fixed at
 * construction, picks which adapter type and which item field to match. performFiltering runs on
 * Filter's worker thread: it casts target to the adapter for its kind and keeps the items whose
 * field, lowercased in the default locale, contains the lowercased query. It stores that list on
 * the adapter and also returns it in FilterResults. publishResults then runs on the main thread,
 * assigns the same list again and tells the adapter to redraw, while kind 0 instead asks a
 * suggestions adapter for a cursor and swaps it in.
 */
package app.filter

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import androidx.cursoradapter.widget.CursorAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CurrencyAdapter
import app.adapters.MixedListAdapter
import app.expenses.ui2.CategoryStatsAdapter
import app.expenses.ui2.ExpenseAdapter
import entity.Category
import entity.Group
import entity.Expense
import entity.CategoryItem
import entity.Payee
import entity.CategorySummary
import model.CurrencyItem
import model.DisplayEventGroup
import com.ixvirex.money.budget.wallet.manager.finance.tracker.model.IconItem
import java.util.Locale

/**
 * Wraps either a cursor adapter or a RecyclerView adapter, and kind selects the branch in all
 * three overridden methods, so both properties stay fixed for the filter's life. Kinds 1 through
 * 11 each tie to one adapter type and item type, and any value outside 0 to 11 falls to the
 * CategoryStatsAdapter branch.
 */
class ItemFilter private constructor(val target: Any, val kind: Int) : Filter() {

    /**
     * A cursor adapter always gets kind 0, so the casts to SuggestionsAdapter in the kind 0
     * branches only hold when this object is also a SuggestionsAdapter.
     */
    constructor(target: CursorAdapter) : this(target as Any, 0)
    /**
     * The kind is not checked against the adapter's type, so it must name a branch whose cast fits
     * this adapter, for example 10 for an ExpenseAdapter or any number above 11 for a
     * CategoryStatsAdapter.
     */
    constructor(target: RecyclerView.Adapter<*>, kind: Int) : this(target as Any, kind)

    /**
     * Gives the text shown for a chosen result: kind 0 lets the suggestions adapter turn the
     * cursor row into text, and other kinds use Filter's default, which returns the value's
     * toString() or an empty string for null.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (kind) {
            0 -> (target as SuggestionsAdapter).convertToString(resultValue as Cursor)
            else -> super.convertResultToString(resultValue)
        }
    }

    /**
     * Called by Filter on its worker thread for each request, and the returned FilterResults is
     * passed to publishResults on the main thread. Every non-cursor branch also writes the
     * filtered list into the adapter here, before publishResults writes the same object again.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return when (kind) {
            0 -> {
                val adapter = target as SuggestionsAdapter
                // A null constraint is queried as an empty string.
                val query = constraint?.toString() ?: ""
                var cursor: Cursor? = null

                // Suggestions are only queried while both the search view and its window are
                // visible; otherwise cursor stays null and an empty result is returned.
                if (adapter.mSearchView.visibility == View.VISIBLE && adapter.mSearchView.windowVisibility == View.VISIBLE) {
                    try {
                        cursor = adapter.getSearchManagerSuggestions(adapter.mSearchable, query, SuggestionsAdapter.QUERY_LIMIT)
                        // Because count is read inside the try, a RuntimeException raised at that
                        // point is caught together with errors from the query itself.
                        cursor?.count // read the count here, the value itself is unused
                    } catch (e: RuntimeException) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        // A failed query is logged and reported as no result instead of letting
                        // the exception leave the worker thread.
                        cursor = null
                    }
                }

                // A skipped or failed query yields count 0 and null values, which publishResults
                // reads as keeping the current cursor.
                val results = Filter.FilterResults()
                if (cursor != null) {
                    results.count = cursor.count
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                results
            }
            1 -> {
                val currencyAdapter = target as CurrencyAdapter
                // With an empty query filteredItems becomes allItems itself, not a copy. Example:
                // query "Eu" keeps "Euro", whose lowercased name "euro" contains "eu", and drops
                // "Peso".
                val filtered = if (constraint.toString().isEmpty()) {
                    currencyAdapter.allItems
                } else {
                    ArrayList<Any>().apply {
                        // The list cast is unchecked, so each element is only checked as a
                        // CurrencyItem when read in the loop, and every name must be non-null for
                        // the !! to pass.
                        for (item in currencyAdapter.allItems as List<CurrencyItem>) {
                            if (item.name!!.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                // The adapter field is set here on the worker thread and set again from
                // results.values in publishResults.
                currencyAdapter.filteredItems = filtered

                val results = Filter.FilterResults()
                // Only values carries the list; count keeps its default.
                results.values = currencyAdapter.filteredItems
                results
            }
            2 -> {
                // Kind 2 matches IconItem names, and an empty query puts originalItems straight
                // back into items.
                val adapter = target as MixedListAdapter
                if (constraint.toString().isEmpty()) {
                    adapter.items = adapter.originalItems
                } else {
                    val filteredItems = ArrayList<IconItem>().apply {
                        for (item in adapter.originalItems as List<IconItem>) {
                            if (item.name!!.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                    adapter.items = filteredItems
                }

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            // Kind 3 items are plain strings matched as a whole.
            3 -> {
                // The query is lowercased in the default locale on each item, the same way as the
                // item text, so the match ignores case as far as CharSequence.contains compares
                // plain strings.
                val constraintStr = constraint.toString()
                val adapter = target as MixedListAdapter
                val filteredItems = if (constraintStr.isEmpty()) {
                    adapter.originalItems
                } else {
                    ArrayList<String>().apply {
                        // Each entry must be non-null, since the !! throws a NullPointerException
                        // on the worker thread otherwise.
                        for (item in adapter.originalItems as List<String?>) {
                            if (item!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                adapter.items = filteredItems

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            // Kind 4 matches payees by payeeName; both the payee and its name must be non-null.
            4 -> {
                val constraintStr = constraint.toString()
                val adapter = target as MixedListAdapter
                val filteredItems = if (constraintStr.isEmpty()) {
                    adapter.originalItems
                } else {
                    ArrayList<Payee>().apply {
                        for (item in adapter.originalItems as List<Payee?>) {
                            if (item!!.payeeName!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                adapter.items = filteredItems

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            // Kind 5 matches CategorySummary items by categoryName, taken from the mixed adapter's
            // originalItems.
            5 -> {
                val constraintStr = constraint.toString()
                val adapter = target as MixedListAdapter
                val filteredItems = if (constraintStr.isEmpty()) {
                    adapter.originalItems
                } else {
                    ArrayList<CategorySummary>().apply {
                        for (item in adapter.originalItems as List<CategorySummary>) {
                            if (item.categoryName!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault())) || item.categoryName!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                adapter.items = filteredItems

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            // Kind 6 matches Category items by categoryName; its publish step also calls
            // checkItemCount.
            6 -> {
                val constraintStr = constraint.toString()
                val adapter = target as MixedListAdapter
                val filteredItems = if (constraintStr.isEmpty()) {
                    adapter.originalItems
                } else {
                    ArrayList<Category>().apply {
                        for (item in adapter.originalItems as List<Category>) {
                            if (item.categoryName!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault())) || item.categoryName!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                adapter.items = filteredItems

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            // Kind 7 matches the same Category field as kind 6 but lowercases the query again for
            // every item, and its publish step does not call checkItemCount.
            7 -> {
                val adapter = target as MixedListAdapter
                if (constraint.toString().isEmpty()) {
                    adapter.items = adapter.originalItems
                } else {
                    val filteredItems = ArrayList<Category>().apply {
                        (adapter.originalItems as List<Category>).forEach { item ->
                            if (item.categoryName!!.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault())) || item.categoryName!!.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                    adapter.items = filteredItems
                }

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            // Kind 8 matches CategoryItem titles from MixedListAdapter.originalItems, whereas the
            // last branch reads the same item type from CategoryStatsAdapter.allItems.
            8 -> {
                val constraintStr = constraint.toString()
                val adapter = target as MixedListAdapter
                val filteredItems = if (constraintStr.isEmpty()) {
                    adapter.originalItems
                } else {
                    ArrayList<CategoryItem>().apply {
                        for (item in adapter.originalItems as List<CategoryItem>) {
                            if (item.expensesTitle!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault())) || item.expensesTitle!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                adapter.items = filteredItems

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            // Kind 9 matches Group items by eventName.
            9 -> {
                val constraintStr = constraint.toString()
                val adapter = target as MixedListAdapter
                val filteredItems = if (constraintStr.isEmpty()) {
                    adapter.originalItems
                } else {
                    ArrayList<Group>().apply {
                        for (item in adapter.originalItems as List<Group>) {
                            if (item.eventName!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                adapter.items = filteredItems

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            // Kind 10 reads ExpenseAdapter.allItems and writes only items, so the full list
            // survives each filter and an empty query restores it.
            10 -> {
                val constraintStr = constraint.toString()
                val adapter = target as ExpenseAdapter
                val filteredItems = if (constraintStr.isEmpty()) {
                    adapter.allItems
                } else {
                    ArrayList<Expense>().apply {
                        for (item in adapter.allItems as List<Expense>) {
                            if (item.expensesTitle!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                adapter.items = filteredItems

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            // Kind 11 matches DisplayEventGroup items by eventName.
            11 -> {
                val constraintStr = constraint.toString()
                val adapter = target as MixedListAdapter
                val filteredItems = if (constraintStr.isEmpty()) {
                    adapter.originalItems
                } else {
                    ArrayList<DisplayEventGroup>().apply {
                        for (item in adapter.originalItems as List<DisplayEventGroup>) {
                            if (item.eventName!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                adapter.items = filteredItems

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
            else -> {
                // Every kind not handled above, including negative values, is treated as a
                // CategoryStatsAdapter.
                val constraintStr = constraint.toString()
                val adapter = target as CategoryStatsAdapter
                val filteredItems = if (constraintStr.isEmpty()) {
                    adapter.allItems
                } else {
                    ArrayList<CategoryItem>().apply {
                        for (item in adapter.allItems as List<CategoryItem>) {
                            if (item.expensesTitle!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault())) || item.expensesTitle!!.lowercase(Locale.getDefault()).contains(constraintStr.lowercase(Locale.getDefault()))) {
                                add(item)
                            }
                        }
                    }
                }
                adapter.items = filteredItems

                val results = Filter.FilterResults()
                results.values = adapter.items
                results
            }
        }
    }

    /**
     * Runs on the main thread after performFiltering. Each branch reads results.values back as the
     * list type its kind produced and calls notifyDataSetChanged, so every visible row is rebound.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        when (kind) {
            0 -> {
                val adapter = target as CursorAdapter
                val oldCursor = adapter.cursor
                // Null values leave the old cursor in place. The identity check stops the adapter
                // from swapping a cursor for itself, because CursorAdapter.changeCursor closes the
                // cursor it replaces.
                if (results.values != null && results.values !== oldCursor) {
                    (adapter as SuggestionsAdapter).changeCursor(results.values as Cursor)
                }
            }
            1 -> {
                (target as CurrencyAdapter).filteredItems = results.values as ArrayList<Any>
                target.notifyDataSetChanged()
            }
            2 -> {
                (target as MixedListAdapter).items = results.values as ArrayList<IconItem>
                target.notifyDataSetChanged()
            }
            3 -> {
                (target as MixedListAdapter).items = results.values as ArrayList<String>
                target.notifyDataSetChanged()
            }
            4 -> {
                (target as MixedListAdapter).items = results.values as ArrayList<Payee>
                target.notifyDataSetChanged()
            }
            5 -> {
                (target as MixedListAdapter).items = results.values as ArrayList<CategorySummary>
                target.notifyDataSetChanged()
            }
            6 -> {
                (target as MixedListAdapter).items = results.values as ArrayList<Category>
                target.notifyDataSetChanged()
                // This is the only branch that calls checkItemCount, and it does so after the
                // redraw has been requested.
                target.checkItemCount()
            }
            7 -> {
                (target as MixedListAdapter).items = results.values as ArrayList<Category>
                target.notifyDataSetChanged()
            }
            8 -> {
                (target as MixedListAdapter).items = results.values as ArrayList<CategoryItem>
                target.notifyDataSetChanged()
            }
            9 -> {
                (target as MixedListAdapter).items = results.values as ArrayList<Group>
                target.notifyDataSetChanged()
            }
            10 -> {
                (target as ExpenseAdapter).items = results.values as ArrayList<Expense>
                target.notifyDataSetChanged()
            }
            11 -> {
                (target as MixedListAdapter).items = results.values as ArrayList<DisplayEventGroup>
                target.notifyDataSetChanged()
            }
            else -> {
                (target as CategoryStatsAdapter).items = results.values as ArrayList<CategoryItem>
                // The default branch redraws the CategoryStatsAdapter with the list built from its
                // allItems.
                target.notifyDataSetChanged()
            }
        }
    }
}
