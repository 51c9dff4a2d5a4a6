/*
 * One RecyclerView adapter serves nine row kinds, and the constructor overload chosen by the
 * callback's type fixes a single kind for the adapter's whole life. That kind, held in viewType,
 * drives each switch in the class: which layout and holder onCreateViewHolder builds, how
 * onBindViewHolder casts and renders each element of items, and which ItemFilter getFilter
 * returns. Callers fill the list through setItems, which points both items and originalItems at
 * one list and redraws every row. Clicks go back out through listener objects built from the
 * adapter, a position, element or holder, and a numeric code. Icon rows are the exception: they
 * write the chosen icon to the database themselves.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.expenses.ui2.ActivityBase
import app.expenses.ui2.EventGroupViewHolder
import app.expenses.ui2.ExpenseCallback
import app.expenses.ui2.ExpenseViewHolder2
import app.filter.ItemFilter
import app.ui.click.ActionClickListener
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import entity.Category
import entity.CategoryItem
import entity.CategorySummary
import entity.Group
import entity.Payee
import model.DisplayEventGroup
import categories.CategoryCallback
import categories.CategoryListener
import categories.CategoryPredictionViewHolder
import categories.CategorySummaryListener
import categories.CategoryViewHolder
import categories.TopExpenseItemViewHolder
import util.TypefaceUtils
import java.text.SimpleDateFormat
import java.util.Locale
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.IconsListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase
import com.ixvirex.money.budget.wallet.manager.finance.tracker.model.IconItem

/**
 * getItemViewType is not overridden, so RecyclerView passes its default type 0 to
 * onCreateViewHolder. The adapter ignores that argument and branches on its own viewType, so one
 * instance never mixes row kinds.
 */
class MixedListAdapter : RecyclerView.Adapter<ViewHolder>, Filterable {

    /**
     * Each constant names one row kind and is set by exactly one constructor.
     * VIEW_TYPE_GROUP_TOTAL is never matched by name; each when block reaches it through its else
     * branch.
     */
    companion object {
        const val VIEW_TYPE_ICON = 0
        const val VIEW_TYPE_SUBCATEGORY = 1
        const val VIEW_TYPE_PAYEE = 2
        const val VIEW_TYPE_BUDGET = 3
        const val VIEW_TYPE_CATEGORY = 4
        const val VIEW_TYPE_CATEGORY_PREDICTION = 5
        const val VIEW_TYPE_TOP_EXPENSE = 6
        const val VIEW_TYPE_EVENT_GROUP = 7
        const val VIEW_TYPE_GROUP_TOTAL = 8
    }

    /**
     * Set once by a constructor and never changed, so an adapter cannot switch row kind after it
     * is created.
     */
    private val viewType: Int

    /**
     * Nullable only because the two FragmentActivity? constructors accept null. Binding and
     * calculatePercentage dereference it with !!, so a null stored here throws
     * NullPointerException at the first bind.
     */
    private val context: Context?
    @JvmField val callback: Any

    /**
     * The list that getItemCount counts and most bind branches read. As a public var it can be
     * replaced from outside, for instance by the ItemFilter that getFilter hands this adapter.
     */
    @JvmField var items: List<Any>
    /**
     * Holds the full list as last passed to setItems, so a narrowed items list can be rebuilt from
     * it. Prediction rows bind from this list by position.
     */
    @JvmField var originalItems: List<Any>

    /**
     * The constructors differ only in the callback type and the row kind they set. Kotlin picks
     * one by the argument's static type, so an object that implements more than one of these
     * callback types needs an explicit cast to choose. Both lists start empty, so no rows appear
     * until setItems runs.
     */
    constructor(context: Context, callback: IconCallback) : super() {
        this.viewType = VIEW_TYPE_ICON
        this.context = context
        this.callback = callback
        this.originalItems = ArrayList()
        this.items = ArrayList()
    }

    constructor(context: Context, callback: CategoryDeleteCallback) : super() {
        this.viewType = VIEW_TYPE_SUBCATEGORY
        this.context = context
        this.callback = callback
        this.originalItems = ArrayList()
        this.items = ArrayList()
    }

    constructor(context: Context, callback: CategoryItemCallback) : super() {
        this.viewType = VIEW_TYPE_PAYEE
        this.context = context
        this.callback = callback
        this.originalItems = ArrayList()
        this.items = ArrayList()
    }

    constructor(context: Context, callback: ItemSelectionListener) : super() {
        this.viewType = VIEW_TYPE_BUDGET
        this.context = context
        this.callback = callback
        this.originalItems = ArrayList()
        this.items = ArrayList()
    }

    constructor(context: Context, callback: CategoryCallback) : super() {
        this.viewType = VIEW_TYPE_CATEGORY
        this.context = context
        this.callback = callback
        this.originalItems = ArrayList()
        this.items = ArrayList()
    }

    constructor(context: Context, callback: CategoryListener) : super() {
        this.viewType = VIEW_TYPE_CATEGORY_PREDICTION
        this.context = context
        this.callback = callback
        this.originalItems = ArrayList()
        this.items = ArrayList()
    }

    constructor(context: Context, callback: ActivityBase) : super() {
        this.viewType = VIEW_TYPE_EVENT_GROUP
        this.context = context
        this.callback = callback
        this.originalItems = ArrayList()
        this.items = ArrayList()
    }

    /**
     * The activity may be null here; it is stored as is and fails only later, at the first !! in
     * bind or in calculatePercentage.
     */
    constructor(activity: FragmentActivity?, callback: CategorySummaryListener) : super() {
        this.viewType = VIEW_TYPE_TOP_EXPENSE
        this.context = activity
        this.callback = callback
        this.originalItems = ArrayList()
        this.items = ArrayList()
    }

    /**
     * This is the group-total kind, which the else branch of every switch handles.
     */
    constructor(activity: FragmentActivity?, callback: ExpenseCallback) : super() {
        this.viewType = VIEW_TYPE_GROUP_TOTAL
        this.context = activity
        this.callback = callback
        this.originalItems = ArrayList()
        this.items = ArrayList()
    }

    /**
     * Every branch returns items.size, so the row count never depends on the row kind.
     */
    override fun getItemCount(): Int = when (viewType) {
        VIEW_TYPE_ICON -> items.size
        VIEW_TYPE_SUBCATEGORY -> items.size
        VIEW_TYPE_PAYEE -> items.size
        VIEW_TYPE_BUDGET -> items.size
        VIEW_TYPE_CATEGORY -> this.items.size
        VIEW_TYPE_CATEGORY_PREDICTION -> items.size
        VIEW_TYPE_TOP_EXPENSE -> items.size
        VIEW_TYPE_EVENT_GROUP -> items.size
        else -> items.size
    }

    /**
     * Each branch casts items[position] (originalItems[position] for predictions) and the holder
     * to the types its kind expects. A list element of another type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (viewType) {
            VIEW_TYPE_ICON -> {
                val icon = items[position] as IconItem
                (holder as LabelViewHolder).apply {
                    labelText.apply {
                        // Inside a TextView's apply block, context resolves to the view's own
                        // context, not to the adapter's nullable field.
                        typeface = TypefaceUtils.createTypeface(context, "icons/icofont.ttf")
                    }
                    // The icon string goes through Html.fromHtml so that any markup or entities in
                    // it become the characters the icon font draws.
                    labelText.text = Html.fromHtml(icon.icon)
                    // Picking an icon saves it on the category being edited and closes the grid.
                    itemView.setOnClickListener {
                        // The cast needs the callback to be an IconsListActivity, not just an
                        // IconCallback. The database update is called inside the click handler,
                        // before finish closes the activity.
                        val activity = callback as IconsListActivity
                        activity.category.icon = icon.icon
                        AppDatabase.getInstance(activity).getCategoryDao().update(activity.category)
                        activity.finish()
                    }
                }

            }

            VIEW_TYPE_SUBCATEGORY -> {
                // Subcategory rows are plain Strings, and each string is shown as the title.
                val subcategory = items[position] as String
                (holder as DetailViewHolder).apply {
                    val nextFont = TypefaceUtils.createTypeface(nextText.context, "icons/icofont.ttf")
                    val logoFont = TypefaceUtils.createTypeface(logoText.context, "icons/icofont.ttf")
                    nextText.apply {
                        typeface = nextFont
                    }
                    logoText.apply {

                        typeface = logoFont
                    }
                    // The flags overload of fromHtml exists from API 24 on; older versions use the
                    // deprecated single-argument form.
                    nextText.text = if (Build.VERSION.SDK_INT >= 24) {
                        Html.fromHtml(
                            context!!.getString(R.string.icofont_delete), Html.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        @Suppress("DEPRECATION") Html.fromHtml(context!!.getString(R.string.icofont_delete))
                    }
                    logoText.visibility = View.GONE
                    titleText.text = subcategory
                    // The position is captured when the row binds, and code 1 marks a tap on
                    // nextText. A tap on the row goes instead to CategoryFilterClickListener with
                    // the subcategory text. setItems calls notifyDataSetChanged, which rebinds the
                    // rows and so renews these captured positions.
                    nextText.setOnClickListener(
                        ListItemClickListener(
                            this@MixedListAdapter, position, 1
                        )
                    )
                    container.setOnClickListener(
                        CategoryFilterClickListener(
                            this@MixedListAdapter, position, subcategory
                        )
                    )
                }

            }

            VIEW_TYPE_PAYEE -> {
                val payee = items[position] as Payee
                (holder as SummaryViewHolder).apply {
                    val nextFont = TypefaceUtils.createTypeface(nextText.context, "icons/icofont.ttf")
                    val logoFont = TypefaceUtils.createTypeface(logoText.context, "icons/icofont.ttf")
                    nextText.apply {
                        typeface = nextFont
                    }
                    logoText.apply {

                        typeface = logoFont
                    }
                    // Unlike the subcategory branch, this one uses the deprecated single-argument
                    // fromHtml on every API level.
                    @Suppress("DEPRECATION")
                    nextText.text = Html.fromHtml(context!!.getString(R.string.icofont_delete))
                    logoText.visibility = View.GONE
                    titleText.text = payee.payeeName
                    // The Payee object itself is passed, with 0 for a tap on the glyph and 1 for a
                    // tap on the row, so these listeners do not depend on the row's position.
                    nextText.setOnClickListener(
                        PayeeClickListener(this@MixedListAdapter, payee, 0)
                    )
                    container.setOnClickListener(
                        PayeeClickListener(this@MixedListAdapter, payee, 1)
                    )
                }

            }

            VIEW_TYPE_BUDGET -> {
                val category = items[position] as CategorySummary
                // With the default limit of 5000, an amount of 1234.5 gives 24.69, and toInt
                // truncates that to 24 for the progress bar.
                val percentage = calculatePercentage(category.amount).toInt()

                (holder as BudgetViewHolder).apply {
                    progressBar.progress = percentage
                    iconText.apply {
                        typeface = TypefaceUtils.createTypeface(context, "icons/icofont.ttf")
                    }
                    // A null icon falls back to the empty-category glyph.
                    iconText.text = Html.fromHtml(category.icon ?: context!!.getString(R.string.icofont_category_empy))
                    // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException for anything else. The cast also requires the
                    // icon's background to be a GradientDrawable.
                    if(category.color != null && !category.color.isNullOrBlank()) {
                        (iconText.background as GradientDrawable).setColor(Color.parseColor(category.color))
                    } else {
                        (iconText.background as GradientDrawable).setColor(Color.parseColor("#c2c2c2"))
                        // Without a color, the icon is reset to the empty-category glyph even when
                        // category.icon was set.
                        iconText.text = Html.fromHtml(context!!.getString(R.string.icofont_category_empy))
                    }
                    titleText.text = category.categoryName

                    // The currency comes from the same preferences file that calculatePercentage
                    // reads.
                    val prefs = context!!.getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
                    // If no currency is stored, the template prints null; with USD and 1250.5 the
                    // text is "USD 1250.50". %.2f follows the default locale, so the decimal
                    // separator can be a comma.
                    val formattedAmount = "${prefs.getString("default_currency", null)} " + String.format(
                        "%.2f", category.amount
                    )
                    amountText.text = formattedAmount
                    // The same ratio is shown without truncation or a cap: 24.69 shows as "24.69%"
                    // and 7500 shows as "150.0%", while the progress bar stays limited to its own
                    // range.
                    val formattedPercentage = calculatePercentage(category.amount).toFloat().toString() + "%"
                    percentText.text = formattedPercentage
                }

            }

            VIEW_TYPE_CATEGORY -> {
                val category = items[position] as Category

                (holder as CategoryViewHolder).apply {
                    nextText.apply {
                        typeface = TypefaceUtils.createTypeface(context, "MaterialIcons-Regular.ttf")
                    }
                    logoText.apply {
                        typeface = TypefaceUtils.createTypeface(context, "icons/icofont.ttf")
                    }
                    // The text is a ligature name that the Material Icons font draws as a single
                    // glyph; "folder" below works the same way.
                    nextText.text = "navigate_next"
                    // A null icon falls back to the redo glyph. The API check runs the other way
                    // from the subcategory branch but picks the same overloads.
                    val icon = category.icon ?: context!!.getString(R.string.icofont_redo)
                    logoText.text = if (Build.VERSION.SDK_INT < 24) {
                        @Suppress("DEPRECATION") Html.fromHtml(icon)
                    } else {
                        Html.fromHtml(icon, Html.FROM_HTML_MODE_LEGACY)
                    }
                    // A null or blank color fills the badge grey.
                    if(!category.color.isNullOrBlank()) {
                        if (!category.color.isNullOrBlank()) {
                            (logoText.background as GradientDrawable).setColor(Color.parseColor(category.color))
                        }
                    } else {
                        (logoText.background as GradientDrawable).setColor(Color.parseColor("#c2c2c2"))
                    }
                    titleText.text = category.categoryName

                }

            }

            VIEW_TYPE_CATEGORY_PREDICTION -> {
                // Prediction rows are read from originalItems rather than items, while the row
                // count still comes from items.
                val category = originalItems[position] as Category

                (holder as CategoryPredictionViewHolder).apply {
                    logoText.apply {
                        typeface = TypefaceUtils.createTypeface(context, "icons/icofont.ttf")
                    }
                    val text = category.icon ?: context!!.getString(R.string.icofont_redo)
                    logoText.text = Html.fromHtml(text)
                    if(!category.color.isNullOrBlank()) {
                        if (!category.color.isNullOrBlank()) {
                            (logoText.background as GradientDrawable).setColor(Color.parseColor(category.color))
                        }
                    } else {
                        (logoText.background as GradientDrawable).setColor(Color.parseColor("#c2c2c2"))
                    }
                    titleText.text = category.categoryName
                }

            }

            VIEW_TYPE_TOP_EXPENSE -> {
                val expense = items[position] as CategoryItem
                // The percentage uses the same limit as budget rows, but here it only drives the
                // bar, because this holder keeps no percentage view.
                val percentage = calculatePercentage(expense.amount).toInt()

                (holder as TopExpenseItemViewHolder).apply {
                    progressBar.progress = percentage
                    titleText.text = expense.expensesTitle
                    // The currency prefix and the %.2f format match the budget rows, including the
                    // null prefix when no currency is stored.
                    val prefs = context!!.getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
                    val formattedAmount = "${prefs.getString("default_currency", null)} " + String.format(
                        "%.2f", expense.amount
                    )
                    amountText.text = formattedAmount

                }

            }

            VIEW_TYPE_EVENT_GROUP -> {
                (holder as EventGroupViewHolder).apply {
                    iconText.apply {
                        typeface = TypefaceUtils.createTypeface(context, "MaterialIcons-Regular.ttf")
                    }
                    iconText.text = "folder"
                    val eventGroup = items[position] as Group
                    titleText.text = eventGroup.eventName
                    // startTime and endTime must match "yyyy-MM-dd HH:mm", or
                    // SimpleDateFormat.parse throws ParseException. The output pattern uses a
                    // 12-hour clock with an AM/PM marker, and Locale.US keeps English month
                    // abbreviations.
                    val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    val dateFormat = SimpleDateFormat("dd-MMM hh:mm aa", Locale.US)
                    val start = "Start : " + dateFormat.format(sourceFormat.parse(eventGroup.startTime))
                    startDateText.text = start
                    val end = "End : " + dateFormat.format(sourceFormat.parse(eventGroup.endTime))
                    endDateText.text = end
                    // Code 2 marks a tap on an event group row, with the position captured at bind
                    // time.
                    container.setOnClickListener(
                        ListItemClickListener(
                            this@MixedListAdapter, position, 2
                        )
                    )
                }

            }

            else -> {
                // Group totals are DisplayEventGroup elements.
                val expense = items[position] as DisplayEventGroup
                (holder as ExpenseViewHolder2).apply {
                    titleText.text = (expense.eventName)
                    val prefs = context!!.getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
                    val formattedAmount = "${prefs.getString("default_currency", null)} " + String.format(
                        "%.2f", expense.amount
                    )
                    amountText.apply {
                        text = formattedAmount
                        // The adapter's context is named explicitly because, inside
                        // amountText.apply, a bare context would resolve to the TextView's own
                        // context.
                        setTextColor(ContextCompat.getColor(this@MixedListAdapter.context!!, R.color.red))
                    }
                    iconText.apply {
                        typeface = TypefaceUtils.createTypeface(context, "MaterialIcons-Regular.ttf")
                    }
                    iconText.text = "folder"
                    val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    val parsedStartDate = sourceFormat.parse(expense.startTime)
                    val parsedEndDate = sourceFormat.parse(expense.endTime)
                    // Only the day and month are kept, so the description reads "dd-MMM to dd-MMM"
                    // and the parsed times and years are dropped.
                    val startText = SimpleDateFormat("dd-MMM", Locale.US).format(parsedStartDate) + " to "
                    val endText = SimpleDateFormat("dd-MMM", Locale.US).format(parsedEndDate)
                    val description = startText + endText
                    descText.text = description
                }

            }

        }

    }

    /**
     * The layout is chosen by viewType, not by itemType. Views are inflated with attachToRoot
     * false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolder {
        when (viewType) {
            VIEW_TYPE_ICON -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_icons, parent, false)
                return LabelViewHolder(view).apply {
                    val titleText = view.findViewById<TextView>(R.id.txtTitle)
                    labelText = view.findViewById(R.id.txtIcon)
                    val container = view.findViewById<LinearLayout>(R.id.parentView)
                }

            }

            // Subcategory and payee rows share item_category and differ only in the holder class
            // and in what binding puts into it.
            VIEW_TYPE_SUBCATEGORY -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
                return DetailViewHolder(view).apply {
                    titleText = view.findViewById(R.id.title)
                    nextText = view.findViewById(R.id.txtNext)
                    logoText = view.findViewById(R.id.txtlogo)
                    val divider = view.findViewById<LinearLayout>(R.id.layoutDivider)
                    container = view.findViewById(R.id.parentView)
                    // The divider colour does not depend on the row, so it is set once when the
                    // holder is created rather than at each bind.
                    divider.setBackgroundColor(ContextCompat.getColor(view.context, R.color.lightGray))

                }

            }

            VIEW_TYPE_PAYEE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
                return SummaryViewHolder(view).apply {
                    titleText = view.findViewById(R.id.title)
                    nextText = view.findViewById(R.id.txtNext)
                    logoText = view.findViewById(R.id.txtlogo)
                    val divider = view.findViewById<LinearLayout>(R.id.layoutDivider)
                    container = view.findViewById(R.id.parentView)
                    divider.setBackgroundColor(ContextCompat.getColor(view.context, R.color.lightGray))

                }

            }

            VIEW_TYPE_BUDGET -> {
                // Budget and top-expense rows share this layout, but only budget rows show the icon
                // and the percentage: txtAmount (amountText) gets the currency amount and txtPercentage
                // (percentText) gets the percentage text.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top_expenses_category_all, parent, false)
                return BudgetViewHolder(view).apply {
                    progressBar = view.findViewById(R.id.progressHorizontal)
                    iconText = view.findViewById(R.id.txtIcon)
                    titleText = view.findViewById(R.id.txtTitle)
                    percentText = view.findViewById(R.id.txtPercentage)
                    amountText = view.findViewById(R.id.txtAmount)
                    // This click listener is attached once per holder at creation and receives the
                    // holder itself, unlike the per-bind listeners of the subcategory, payee
                    // and event-group kinds.
                    view.setOnClickListener(
                        ActionClickListener(
                            this@MixedListAdapter, 11, this))

                }

            }

            // Category rows also use item_category, but leave the divider as it is and report taps
            // with code 13 and the holder.
            VIEW_TYPE_CATEGORY -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
                return CategoryViewHolder(view).apply {
                    titleText = view.findViewById(R.id.title)
                    nextText = view.findViewById(R.id.txtNext)
                    logoText = view.findViewById(R.id.txtlogo)
                    view.setOnClickListener(ActionClickListener(this@MixedListAdapter, 13, this))

                }

            }

            // Prediction rows report taps with code 14 and the holder.
            VIEW_TYPE_CATEGORY_PREDICTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_category_prediction, parent, false)
                return CategoryPredictionViewHolder(view).apply {
                    titleText = view.findViewById(R.id.title)
                    logoText = view.findViewById(R.id.txtlogo)
                    view.setOnClickListener(ActionClickListener(this@MixedListAdapter, 
                        14, this))

                }

            }

            VIEW_TYPE_TOP_EXPENSE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top_expenses_category_all, parent, false)
                return TopExpenseItemViewHolder(view).apply {
                    progressBar = view.findViewById(R.id.progressHorizontal)
                    val iconText = view.findViewById<MyTextView>(R.id.txtIcon)
                    titleText = view.findViewById(R.id.txtTitle)
                    val percentText = view.findViewById<MyTextView>(R.id.txtPercentage)
                    amountText = view.findViewById(R.id.txtAmount)
                    val iconLayout = view.findViewById<LinearLayout>(R.id.layoutIcon)
                    // GONE hides layoutIcon and also frees its space in the row.
                    iconLayout.visibility = View.GONE
                    view.setOnClickListener(ActionClickListener(this@MixedListAdapter, 15, this))

                }

            }

            // No listener is set here; event group rows get their click listener at bind time,
            // with the row's position.
            VIEW_TYPE_EVENT_GROUP -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event_group, parent, false)
                return EventGroupViewHolder(view).apply {
                    titleText = view.findViewById(R.id.txtTitle)
                    startDateText = view.findViewById(R.id.txtStartDate)
                    endDateText = view.findViewById(R.id.txtEndDate)
                    iconText = view.findViewById(R.id.txtIcon)
                    container = view.findViewById(R.id.parentView)

                }

            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_expenses, parent, false)
                return ExpenseViewHolder2(view).apply {
                    titleText = view.findViewById(R.id.txtTitle)
                    amountText = view.findViewById(R.id.txtAmount)
                    val currencyText = view.findViewById<TextView>(R.id.txtCurrency)
                    val timeText = view.findViewById<TextView>(R.id.txtTime)
                    val dateText = view.findViewById<TextView>(R.id.txtDate)
                    descText = view.findViewById(R.id.txtDesc)
                    iconText = view.findViewById(R.id.txtIcon)
                    val textMember = view.findViewById<TextView>(R.id.txtGroup)
                    val container = view.findViewById<LinearLayout>(R.id.parentView)
                    // The currency view is hidden because the amount text bound later already
                    // starts with the currency.
                    currencyText.visibility = View.GONE
                    // Group-total rows report taps with code 17 and the holder.
                    view.setOnClickListener(ActionClickListener(this@MixedListAdapter, 17, this))

                }

            }

        }

    }

    /**
     * A new ItemFilter is built on every call, with a fixed number for each row kind: 2 to 9 in
     * declaration order, then 11 for group totals.
     */
    override fun getFilter(): Filter = when (viewType) {
        VIEW_TYPE_ICON -> ItemFilter(this, 2)
        VIEW_TYPE_SUBCATEGORY -> ItemFilter(this, 3)
        VIEW_TYPE_PAYEE -> ItemFilter(this, 4)
        VIEW_TYPE_BUDGET -> ItemFilter(this, 5)
        VIEW_TYPE_CATEGORY -> ItemFilter(this, 6)
        VIEW_TYPE_CATEGORY_PREDICTION -> ItemFilter(this, 7)
        VIEW_TYPE_TOP_EXPENSE -> ItemFilter(this, 8)
        VIEW_TYPE_EVENT_GROUP -> ItemFilter(this, 9)
        else -> ItemFilter(this, 11)
    }

    fun checkItemCount() {
        when (viewType) {
            VIEW_TYPE_BUDGET -> {
                items.size
            }

            VIEW_TYPE_CATEGORY -> {
                items.size
            }

            else -> {
                items.size
            }

        }
    }

    /**
     * Both branches compute amount / limit * 100, with the limit read from default_expenses_limit
     * and 5000 when nothing is stored, so 1250 gives 25.0. A stored limit of 0 gives Infinity, or
     * NaN for an amount of 0, and toInt turns these into Int.MAX_VALUE and 0.
     */
    fun calculatePercentage(amount: Double): Double = when (viewType) {
        VIEW_TYPE_BUDGET -> {
            val prefs = this.context!!.getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
            val limit = prefs.getFloat("default_expenses_limit", 5000.0f).toDouble()
            (amount / limit) * 100
        }

        else -> {
            val prefs = this.context!!.getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
            val limit = prefs.getFloat("default_expenses_limit", 5000.0f).toDouble()
            (amount / limit) * 100
        }

    }

    /**
     * Every branch does the same: both fields get the same list object, so any filtered view is
     * dropped. notifyDataSetChanged then rebinds all rows, and the order of the two assignments
     * makes no difference.
     */
    fun setItems(items: List<Any>) = when (viewType) {
        VIEW_TYPE_CATEGORY -> {
            this.items = items
            originalItems = items
            notifyDataSetChanged()
        }
        VIEW_TYPE_BUDGET -> {
            originalItems = items
            this.items = items
            notifyDataSetChanged()
        }
        VIEW_TYPE_SUBCATEGORY -> {
            this.items = items
            originalItems = items
            notifyDataSetChanged()
        }
        else -> {
            originalItems = items
            this.items = items
            notifyDataSetChanged()
        }

    }

}
