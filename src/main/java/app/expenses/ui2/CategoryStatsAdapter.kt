/*
 * Binds category spending rows to a RecyclerView, where each row shows the category title, its
 * amount with the saved currency, and a horizontal bar sized against maxAmount. The rows come from
 * items, and a row click hands its CategoryItem to the callback. getFilter supplies an ItemFilter
 * bound to this adapter.
 */
package app.expenses.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import app.filter.ItemFilter
import entity.CategoryItem

class CategoryStatsAdapter(
    activity: FragmentActivity,
    val callback: CategoryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    val context: Context = activity

    var items = mutableListOf<CategoryItem>()

    var allItems = mutableListOf<CategoryItem>()

    /**
     * Shared denominator for every bar, so each bar shows its amount as a whole percentage of this
     * value.
     */
    var maxAmount: Double = 0.0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryStatsViewHolder).apply {
            val item = items[position]
            // The percentage is cut down to a whole number: an amount of 25 with maxAmount 200
            // gives 12.5, which is shown as 12.
            val progressValue = ((item.amount / maxAmount) * 100).toInt()
            progressHorizontal.progress = progressValue
            val title = item.expensesTitle
            // подставляем в наш заголовок текущей записи в данных для этой строки
            titleView.text = title
            val sharedPreferences =
                context.getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
            // The currency is read from the private preferences file on every bind, so a changed
            // default shows on the next rebind.
            val currency = sharedPreferences.getString("default_currency", null?.toString())
            // The amount is formatted to two decimals in the default locale, so 12.5 becomes
            // 12.50, or 12,50 under a comma-decimal locale.
            val amount = "$currency ${String.format("%.2f", item.amount)}"
            amountView.text = amount
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_top_expenses_category_all, parent, false)

        val holder = CategoryStatsViewHolder(view)
        holder.apply {
            progressHorizontal = view.findViewById(R.id.progressHorizontal)
            val iconView: MyTextView = view.findViewById(R.id.txtIcon)
            titleView = view.findViewById(R.id.txtTitle)
            val percentageView: MyTextView = view.findViewById(R.id.txtPercentage)
            amountView = view.findViewById(R.id.txtAmount)
            // The icon block is hidden in this list, and the icon and percentage views are looked
            // up but never filled.
            view.findViewById<LinearLayout>(R.id.layoutIcon).visibility = View.GONE
        }

        view.setOnClickListener {
            callback.action(items[holder.adapterPosition])
        }
        return holder
    }

    override fun getFilter(): Filter {
        // A new ItemFilter bound to this adapter is built on each call.
        return ItemFilter(this, 12)
    }
}
