/*
 * Shows expenses with section header rows between them in a RecyclerView. Header entries get view
 * type 0 and ordinary entries get 1; onCreateViewHolder inflates a header layout or the expense
 * item layout to match. onBindViewHolder passes the context, the expense and the ResultListener to
 * the matching holder's bind. The items list is public and assigned directly, and the adapter
 * sends no change notifications of its own.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.expense.view.ExpenseViewHolder2
import app.expense.view.ExpenseViewHolder
import model.Expense
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextViewBold

class ExpensesAdapter : RecyclerView.Adapter<ViewHolder> {

private val context: Context
var items: List<Expense> = ArrayList()
private val callback: ResultListener

constructor(context: Context, callback: ResultListener) {
this.context = context
this.callback = callback
}

override fun getItemCount(): Int {
return items.size
}

// Entries with type 99 are section headers
override fun getItemViewType(position: Int): Int {
// Only 0 and 1 come out of here, so the else branches below are not reached through this method.
return if (items[position].getTransactionType() == 99) 0 else 1
}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
return when (viewType) {
0 -> {
val view = LayoutInflater.from(context).inflate(R.layout.support_expenes_header_item, parent,
false)
val holder = ExpenseViewHolder(view)
// Only header holders get their title and total views wired here; ExpenseViewHolder2 receives just
// the inflated view.
holder.titleView = view.findViewById<View>(R.id.txtTitle) as MyTextView
holder.amountView = view.findViewById<View>(R.id.txtTitleTotal) as MyTextViewBold
holder
}
1 -> {
val view = LayoutInflater.from(context).inflate(R.layout.item_expenses, parent, false)
ExpenseViewHolder2(view)
}
else -> {
val view = LayoutInflater.from(context).inflate(R.layout.item_expenses, parent, false)
ExpenseViewHolder2(view)
}
}
}

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
// Any exception during binding, including a failed holder cast, is printed and swallowed, so that
// row keeps whatever it last showed.
try {
val expense = items[position]
val type = getItemViewType(position)
val callback = callback
val context = context

if (type == 0) {
val h = holder as ExpenseViewHolder?
h!!.bind(context, expense, callback)
} else if (type == 1) {
val h = holder as ExpenseViewHolder2?
h!!.bind(context, expense, callback)
} else {
val h = holder as ExpenseViewHolder2?
h!!.bind(context, expense, callback)
}
} catch (e: Exception) {
e.printStackTrace()
}

}
}
