/*
 * Lists money entries in a RecyclerView in one of two modes, fixed by which constructor runs. An
 * ExpenseCallback gives mode 0, which binds Expense objects, and a TransferCallback gives mode 1,
 * which binds CategoryItem objects. Both modes inflate the same row layout and bind a title, an
 * amount prefixed with the stored default currency, a reformatted timestamp, and a category icon
 * and background color looked up through ExpenseRepository. The repository is created in
 * onCreateViewHolder, so binding relies on RecyclerView creating a holder before the first bind.
 * Callers replace the whole list through setItems.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.ExpenseRepository
import entity.Category
import entity.CategoryItem
import entity.Expense
import entity.Group
import app.ui.click.ActionClickListener
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import summary.TransferCallback
import summary.TransferViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class ExpenseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements must match the mode, Expense for mode 0 and CategoryItem otherwise, because
     * onBindViewHolder casts them.
     */
    @JvmField
    var items: MutableList<Any> = ArrayList<Any>()
    val context: Context
    /**
     * Typed Any so that either constructor's callback type fits, and mode records which kind was
     * given.
     */
    val callback: Any
    /**
     * Holds 0 for expenses and 1 for transfer items; only 0 is tested, so any other value takes
     * the transfer branches.
     */
    val mode: Int
    /**
     * Assigned on every onCreateViewHolder call, each time replacing the previous repository
     * object, and read only in onBindViewHolder.
     */
    lateinit var dbHelper: ExpenseRepository

    /**
     * Transfer mode sets mode 1, so holders are TransferViewHolder and items are CategoryItem.
     */
    constructor(context: FragmentActivity, callback: TransferCallback) {
        this.mode = 1
        this.context = context
        this.callback = callback
    }

    /**
     * Keeps the passed list itself, not a copy, so later changes by the caller show up in the
     * adapter; notifyDataSetChanged then rebinds every visible row.
     */
    fun setItems(it: MutableList<Any>) {
        this.items = it;
        notifyDataSetChanged();
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches inflate item_expenses and fetch the same views. They differ in the holder
        // type, in the number passed to ActionClickListener, and in that only the expense holder
        // keeps the group label view.
        when (mode) {
            // Expenses
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val cardView: View = layoutInflater.inflate(R.layout.item_expenses, parent, false)
                val holder = ExpenseViewHolder(cardView)
                holder.titleText = cardView.findViewById<TextView>(R.id.txtTitle)
                holder.amountText = cardView.findViewById<TextView>(R.id.txtAmount)
                // txtCurrency, txtTime and txtDate are looked up into locals and not stored on the
                // holder.
                val txtCurrency: TextView = cardView.findViewById<TextView>(R.id.txtCurrency)
                val txtTime: TextView = cardView.findViewById<TextView>(R.id.txtTime)
                val txtDate: TextView = cardView.findViewById<TextView>(R.id.txtDate)
                holder.descText = cardView.findViewById<TextView>(R.id.txtDesc)
                holder.iconText = cardView.findViewById<TextView>(R.id.txtIcon)
                holder.groupText = cardView.findViewById<TextView>(R.id.txtGroup)
                cardView.setOnClickListener(ActionClickListener(this, 10, holder))
                // Created here because onCreateViewHolder runs before any bind, and binding needs
                // dbHelper for category and group lookups.
                dbHelper = ExpenseRepository(context, 28)
                return holder
            }
            // Transaction - items
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val cardView: View = layoutInflater.inflate(R.layout.item_expenses, parent, false)
                val holder = TransferViewHolder(cardView)
                holder.titleText = cardView.findViewById<TextView>(R.id.txtTitle)
                holder.amountText = cardView.findViewById<TextView>(R.id.txtAmount)
                val txtCurrency: TextView = cardView.findViewById<TextView>(R.id.txtCurrency)
                val txtTime: TextView = cardView.findViewById<TextView>(R.id.txtTime)
                val txtDate: TextView = cardView.findViewById<TextView>(R.id.txtDate)
                holder.descText = cardView.findViewById<TextView>(R.id.txtDesc)
                holder.iconText = cardView.findViewById<TextView>(R.id.txtIcon)
                // Unlike mode 0, this group label is not kept on the holder, so transfer binding
                // never changes its visibility.
                val groupText: TextView = cardView.findViewById<TextView>(R.id.txtGroup)
                cardView.setOnClickListener(ActionClickListener(this, 21, holder))

                dbHelper = ExpenseRepository(context, 28)
                return holder
            }
        }

    }

    /**
     * Both modes return the size of the same list.
     */
    override fun getItemCount(): Int {
        when (mode) {
            0 -> return items.size
            else -> return items.size
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val context: Context = this.context

        when (mode) {
            0 -> {
                // This cast matches onCreateViewHolder, where mode 0 created an ExpenseViewHolder.
                val holder = holder as ExpenseViewHolder
                val item = items[position] as Expense

                val title: String? = item.getExpensesTitle()
                holder.titleText.setText(title)

                val sharedPref = context.getSharedPreferences(
                    "IxviRex",
                    Context.MODE_PRIVATE
                )
                // Read from the IxviRex preferences on each bind; getString returns null if
                // default_currency was never saved.
                val dCurr = sharedPref.getString("default_currency", null)
                // An amount of 12.5 gives the stored currency, a space and 12.50; %.2f uses the
                // default locale, so some locales print 12,50.
                val amt: String = dCurr + " " + String.format("%.2f", item.getAmount())
                holder.amountText.setText(amt)
                // Type 2 turns the amount red and type 1 turns it green, while other values leave
                // the text color as it is.
                if (item.getTransactionType() == 2) {
                    holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.red))
                } else if (item.getTransactionType() == 1) {
                    holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.green))
                }
                // Timestamps stored as 24-hour yyyy-MM-dd HH:mm:ss are shown with weekday, month
                // name, day and a 12-hour clock, so 14:30:00 appears as 02:30 PM.
                val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val targetFormat = SimpleDateFormat("EEE MMM dd  hh:mm aa", Locale.US)

                // parse throws ParseException when the text does not match yyyy-MM-dd HH:mm:ss.
                // When getDateTime() is null, descText is cleared.
                if (item.getDateTime() != null) {
                    val date = originalFormat.parse(item.getDateTime())
                    val formattedDate = targetFormat.format(date)
                    holder.descText.setText(formattedDate)
                } else holder.descText.setText("")

                // The category id is passed as text, and a null result falls back to the empty
                // icon and #c2c2c2 below.
                val category: Category? = dbHelper.getCategoryById(item.getCategoryId().toString())
                // The icon font is loaded from assets on every bind. Icon strings pass through
                // Html.fromHtml, so any HTML entities in them are decoded before they are drawn in
                // this typeface.
                val font = Typeface.createFromAsset(holder.iconText.context.assets, "icons/icofont.ttf")
                holder.iconText.setTypeface(font)
                if (category != null) {

                    holder.iconText.setText(
                        if (category.getIcon() != null) {
                            Html.fromHtml(category.getIcon())
                        } else {
                            Html.fromHtml(context.getString(R.string.icofont_category_empy))
                        }
                    )

                    // A null or blank color replaces the icon set just above with the empty icon
                    // and uses #c2c2c2; only a non-blank color keeps the category's icon.
                    if (category.getColor() != null) {
                        if (category.getColor()!!.isBlank()) {
                            // This cast requires the txtIcon background in item_expenses to be a
                            // GradientDrawable, or it throws ClassCastException.
                            val ll = holder.iconText.getBackground() as GradientDrawable

                            ll.setColor(Color.parseColor("#c2c2c2"));
                            holder.iconText.setText(
                                Html.fromHtml(
                                    context.getString(
                                        R.string.icofont_category_empy
                                    )
                                )
                            )
                        } else {
                            val ll = holder.iconText.getBackground() as GradientDrawable
                            // Color.parseColor throws IllegalArgumentException if the stored color
                            // is not a form it accepts, such as #RRGGBB.
                            ll.setColor(Color.parseColor(category.getColor()));
                        }
                    } else {
                        val ll = holder.iconText.getBackground() as GradientDrawable
                        ll.setColor(Color.parseColor("#c2c2c2"));
                        holder.iconText.setText(
                            Html.fromHtml(
                                context.getString(
                                    R.string.icofont_category_empy
                                )
                            )
                        )
                    }
                } else {
                    val ll = holder.iconText.getBackground() as GradientDrawable
                    ll.setColor(Color.parseColor("#c2c2c2"));
                    holder.iconText.setText(
                        Html.fromHtml(
                            context.getString(
                                R.string.icofont_category_empy
                            )
                        )
                    )
                }

                // A group id of 0 means no group, so the label is hidden without a repository
                // lookup.
                val groupId: Long = item.getGroupId()
                if (groupId == 0L) {
                    holder.groupText.setVisibility(View.GONE)
                } else {
                    val group: Group? = dbHelper.getGroupById(item.getGroupId())
                    // A group that is missing or has a null getEventName() also hides the label.
                    if (group != null && group.getEventName() != null) {
                        holder.groupText.setVisibility(View.VISIBLE)
                        // Visibility is set in both directions because holders are reused and may
                        // still show a previous row's label.
                        holder.groupText.setText(" - " + group.getEventName())
                    } else {
                        holder.groupText.setVisibility(View.GONE)
                    }
                }
            }
            else -> {
                // Mode 1 casts to the holder and item types that were created for transfers.
                val holder = holder as TransferViewHolder
                val item = items[position] as CategoryItem

                val title: String? = item.getExpensesTitle()
                holder.titleText.setText(title)

                val sharedPref = context.getSharedPreferences(
                    "IxviRex",
                    Context.MODE_PRIVATE
                )
                val dCurr = sharedPref.getString("default_currency", null)
                val amt: String = dCurr + " " + String.format("%.2f", item.getAmount())
                holder.amountText.setText(amt)
                if (item.getTransactionType() == 2) {
                    holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.red))
                } else if (item.getTransactionType() == 1) {
                    holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.green))
                }
                val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val targetFormat = SimpleDateFormat("EEE MMM dd  hh:mm aa", Locale.US)

                if (item.getDateTime() != null) {
                    val date = originalFormat.parse(item.getDateTime())
                    val formattedDate = targetFormat.format(date)
                    holder.descText.setText(formattedDate)
                } else holder.descText.setText("")
                // This lookup is the same as in mode 0, but the icon choice below differs: the
                // category icon survives only when its color is non-blank and reaches the early
                // return.
                val category: Category? = dbHelper.getCategoryById(
                    item.getCategoryId().toString()
                )
                val font = Typeface.createFromAsset(
                    holder.iconText.context.assets, "icons/icofont.ttf"
                )
                holder.iconText.setTypeface(font)
                if (category != null) {
                    holder.iconText.setText(
                        if (category.getIcon() != null) {
                            Html.fromHtml(category.getIcon())
                        } else {
                            Html.fromHtml(
                                context.getString(
                                    R.string.icofont_category_empy
                                )
                            )
                        }
                    )
                    // Null and blank colors both get #c2c2c2 and then fall through to the empty
                    // icon set at the end.
                    if (category.getColor() != null) {
                        if (category.getColor()!!.isBlank()) {
                            val ll = holder.iconText.getBackground() as GradientDrawable

                            ll.setColor(Color.parseColor("#c2c2c2"));
                        } else {
                            val ll = holder.iconText.getBackground() as GradientDrawable
                            ll.setColor(Color.parseColor(category.getColor()));
                            // The category's own icon stays
                            return
                        }
                    } else {
                        val ll = holder.iconText.getBackground() as GradientDrawable
                        ll.setColor(Color.parseColor("#c2c2c2"));
                    }
                } else {
                    val ll = holder.iconText.getBackground() as GradientDrawable
                    ll.setColor(Color.parseColor("#c2c2c2"));
                }
                // Reached whenever the category is missing or has no non-blank color, and it
                // overwrites any icon set above.
                holder.iconText.setText(
                    Html.fromHtml(
                        context.getString(
                            R.string.icofont_category_empy
                        )
                    )
                )
            }
        }
    }

    /**
     * Expense mode sets mode 0, so holders are ExpenseViewHolder and items are Expense.
     */
    constructor(context: FragmentActivity, callback: ExpenseCallback) {
        this.mode = 0
        this.context = context
        this.callback = callback
    }
}
