/*
 * Shows transactions in a RecyclerView. Each row gets a title, an amount with the saved currency
 * coloured by transaction type, a reformatted timestamp, and a category icon tinted with the
 * category's colour, which is looked up through ExpenseRepository. items holds the rows shown and
 * allItems the full list, and filteredList and expenseList are other names for these two.
 * filterExpense passes the query to getFilter's ItemFilter. A row click passes the Expense at the
 * holder's current position to the callback.
 */
package app.expenses.ui2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import app.data.ExpenseRepository
import app.filter.ItemFilter
import entity.Expense
import util.TypefaceUtils.createTypeface
import java.text.SimpleDateFormat
import java.util.Locale

class ExpenseAdapter(
    activity: FragmentActivity,
    val callback: ExpenseClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    val context: Context = activity

    var items = mutableListOf<Expense>()

    var allItems = mutableListOf<Expense>()

    /**
     * This is assigned in onCreateViewHolder and read in onBindViewHolder, which RecyclerView only
     * calls on holders it has already created.
     */
    lateinit var dbHelper: ExpenseRepository

    /** The shown rows under the name ExpensesFragment sets (= items). */
    var filteredList: List<Expense>
        get() = items
        set(value) {
            // The cast holds only if the assigned list is a MutableList at runtime, and a
            // read-only list throws ClassCastException.
            items = value as MutableList<Expense>
        }

    /** The full list under the name ExpensesFragment sets (= allItems, which the search reads). */
    var expenseList: List<Expense>
        get() = allItems
        set(value) {
            allItems = value as MutableList<Expense>
        }

    /** Runs the search of ExpensesFragment's search field. */
    fun filterExpense(query: CharSequence) {
        filter.filter(query)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExpenseViewHolder).apply {
            val item = items[position]
            val title = item.expensesTitle
            // подставляем в наш заголовок текущей записи в данных для этой строки
            titleView.text = title
            val sharedPreferences =
                context.getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
            val currency = sharedPreferences.getString("default_currency", null?.toString())
            val amount = "$currency ${String.format("%.2f", item.amount)}"
            amountView.text = amount
            // Type 2 is shown red and type 1 green, and any other value sets no colour.
            if (item.transactionType == 2) {
                amountView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
            } else {
                if (item.transactionType == 1) {
                    amountView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green
                        )
                    )
                }
            }

            val sourceDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // The stored 24-hour timestamp is rewritten as weekday, month, day and then 12-hour
            // time with AM or PM, so hour 14 becomes 02 PM.
            val convertedDate = SimpleDateFormat("EEE MMM dd  hh:mm aa", Locale.US)

            if (item.dateTime != null) {
                // parse throws ParseException when dateTime does not match the source pattern, and
                // a null dateTime leaves desc as it was.
                val date = convertedDate.format(sourceDate.parse(item.dateTime.toString()))
                desc.text = date.toString()
            }

            // The category id is turned into a string for the lookup, and a null result falls
            // through to the grey default.
            val category = dbHelper.getCategoryById("" + item.categoryId)
            val textViewIcon: TextView = icon
            // The icon strings below go through Html.fromHtml and are drawn with this icon font.
            textViewIcon.typeface = createTypeface(textViewIcon.context, "icons/icofont.ttf")
            if (category != null) {
                textViewIcon.text = Html.fromHtml(
                    category.icon
                        ?: context.getString(
                            R.string.icofont_category_empy
                        )
                )

                // A non-blank colour must be a string that Color.parseColor accepts, or it throws
                // IllegalArgumentException. The icon background must also be a GradientDrawable
                // for the cast.
                if (category.color != null && !category.color.isBlank()) {
                    val gradientDrawable =
                        textViewIcon.background as GradientDrawable
                    gradientDrawable.setColor(Color.parseColor(category.color))
                    // apply is inline, so this returns from onBindViewHolder itself and skips the
                    // grey fallback below.
                    return
                }
            }
            // нет категории или её цвета: серый фон и пустая иконка
            val gradientDrawable =
                textViewIcon.background as GradientDrawable
            gradientDrawable.setColor(
                Color.parseColor(
                    "#c2c2c2"
                )
            )
            textViewIcon.text = Html.fromHtml(
                context.getString(
                    R.string.icofont_category_empy
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_expenses, parent, false)

        val holder = ExpenseViewHolder(view)
        holder.apply {
            titleView = view.findViewById(R.id.txtTitle)
            amountView = view.findViewById(R.id.txtAmount)
            val currencyView: TextView = view.findViewById(R.id.txtCurrency)
            val timeView: TextView = view.findViewById(R.id.txtTime)
            val dateView: TextView = view.findViewById(R.id.txtDate)
            desc = view.findViewById(R.id.txtDesc)
            icon = view.findViewById(R.id.txtIcon)
            view.findViewById<TextView>(R.id.txtGroup).visibility = View.GONE
        }

        view.setOnClickListener {
            // A click can come while the holder has no position, for example during removal, and
            // indexing items with NO_POSITION (-1) would throw.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            callback.action(items[holder.adapterPosition])
        }
        // Each new holder creates a repository instance that replaces the previous one held in
        // dbHelper.
        dbHelper = ExpenseRepository(context, 28)
        return holder
    }

    override fun getFilter(): Filter {
        return ItemFilter(this, 10)
    }
}
