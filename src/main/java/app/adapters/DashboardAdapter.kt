/*
 * Binds one of four dashboard lists, and the constructor used picks which one: drawer menu
 * entries, keyword predictions, category expenses, or top-expense category summaries with a
 * progress bar. The mode stored in viewType decides the item count, which layout and holder
 * onCreateViewHolder builds, and how onBindViewHolder casts and fills each row. Callers supply
 * data through setItems, which replaces the list and redraws every row. A row click looks up its
 * item by the holder's current adapter position and passes it to the listener that belongs to the
 * mode.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import model.Expense
import model.Prediction
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar
import entity.CategorySummary
import util.TypefaceUtils
import app.ui.click.ActionClickListener

class DashboardAdapter : RecyclerView.Adapter<ViewHolder> {

/**
 * Holds a Context in modes 1 to 3 but holds the DrawerMenuListener itself in mode 0, so each use
 * casts it to whatever the active mode needs.
 */
@JvmField val context: Any?
@JvmField var callback: Any? = null
/**
 * The constructor sets it once: 0 is the drawer menu, 1 predictions, 2 categories, 3 top expenses.
 * Every adapter method branches on it, not on per-item view types.
 */
private val viewType: Int
@JvmField var items: List<Any?> = ArrayList()

constructor(context: FragmentActivity?, callback: TopExpenseCallback) {
this.viewType = 3
this.context = context
this.callback = callback
}

constructor(context: Context, callback: DashboardCallback) {
this.viewType = 1
this.context = context
this.callback = callback
}

constructor(context: FragmentActivity?, callback: CategoryCallback) {
this.viewType = 2
this.context = context
this.callback = callback
}

/**
 * Drawer menu mode starts with an empty list kept in callback, which setItems later replaces.
 */
constructor(callback: DrawerMenuListener) {
this.viewType = 0
this.context = callback
this.callback = ArrayList<DrawerMenu>()
}

/**
 * Mode 0 counts the list kept in callback; every other mode counts items.
 */
override fun getItemCount(): Int {
return when (viewType) {
0 -> return (callback as ArrayList<DrawerMenu?>).size
1 -> return items.size
2 -> return items.size
else -> items.size
}
}

override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolder {

when (viewType) {
3 -> {
val v = LayoutInflater.from(parent.context).inflate(R.layout.item_top_expenses_category, parent, false)
val holder = ProgressViewHolder(v)
holder.progressBar = v.findViewById<RoundedHorizontalProgressBar>(R.id.progressHorizontal)
holder.iconText = v.findViewById(R.id.txtIcon)
holder.titleText = v.findViewById(R.id.txtTitle)

v.setOnClickListener {
// A row that is being removed or is not yet laid out reports NO_POSITION, and indexing items with
// it would throw, so the click is ignored.
if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
val item = items[holder.adapterPosition]
when (this.callback) {
is TopExpenseCallback -> {
(this.callback as TopExpenseCallback).onTopExpenseClicked(item as CategorySummary)
}
}
}
return holder
}
2 -> {
val v = LayoutInflater.from(parent.context).inflate(R.layout.item_top_category, parent, false)
val holder = PairViewHolder(v)
holder.iconText = v.findViewById(R.id.txtIcon)
holder.titleText = v.findViewById(R.id.txtTitle)

v.setOnClickListener {
if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
val item = items[holder.adapterPosition]
when (this.callback) {
is CategoryCallback -> {
(this.callback as CategoryCallback).onCategoryClicked(item as Expense)
}
}
}
return holder
}
1 -> {
val v = LayoutInflater.from(parent.context).inflate(R.layout.item_prediction, parent, false)
val holder = HeaderViewHolder(v)
holder.titleText = v.findViewById(R.id.title)
holder.container = v.findViewById(R.id.parentView)

v.setOnClickListener {
if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
val item = items[holder.adapterPosition]
when (this.callback) {
is DashboardCallback -> {
// A prediction click goes to ActionClickListener with code 8 and the holder, not to the callback
// directly.
ActionClickListener(this, 8, holder).onClick(v)
}
}
}
return holder
}
else -> {
val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_menu, parent, false)
val holder = TextViewHolder(v)
holder.labelText = v.findViewById(R.id.title)
holder.iconText = v.findViewById(R.id.icon)
v.setOnClickListener {
if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
val item = (callback as ArrayList<DrawerMenu>)[holder.adapterPosition]
(context as DrawerMenuListener).onDrawerMenuClicked(item)
}
return holder
}
}

}

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
when (viewType) {
3 -> {
val holder = holder as ProgressViewHolder

val expense = items[position] as CategorySummary

// Gives the amount as a share of the saved expense limit. For example, 1250 against the default
// 5000 gives 25.0, so the bar gets the integer 25 and the title shows 25.00 %.
val percentage = calculatePercent(expense.getAmount())
holder.progressBar.progress = (percentage.toInt())

var txt = expense.getCategoryName() + " ${String.format("%.2f", percentage)} %"
holder.titleText.text = txt

holder.iconText.typeface = TypefaceUtils.createTypeface(holder.iconText.context, "icons/icofont.ttf")

val color = expense.getColor()

// The stored icon is entity text for the icon font, and Html.fromHtml turns it into the glyph to
// draw; a missing icon falls back to the placeholder string.
holder.iconText.text = if (expense.getIcon() != null) Html.fromHtml(expense.getIcon()).toString() else {
Html.fromHtml((context as Context).getString(R.string.icofont_category_empy))
}

// The layout must give the icon a GradientDrawable background. A missing or blank color sets a
// fixed fallback color and also swaps the icon for the placeholder. Color.parseColor throws on a
// malformed string.
if (color != null && !color.isBlank()) {
(holder.iconText.background as GradientDrawable).setColor(Color.parseColor(color))

} else {
(holder.iconText.background as GradientDrawable).setColor(Color.parseColor("#c2c2c2"))
holder.iconText.text = Html.fromHtml((context as Context).getString(R.string.icofont_category_empy))
}
}
2 -> {
val holder = holder as PairViewHolder
val expense = items[position] as Expense
holder.iconText.typeface = TypefaceUtils.createTypeface(holder.iconText.context, "icons/icofont.ttf")
holder.iconText.text = Html.fromHtml(if (expense.getIcon() != null) expense.getIcon()
else (context as Context).getString(R.string.icofont_category_empy))

if (expense.getColor() != null && !expense.getColor()!!.isBlank()) {
val color = expense.getColor()
(holder.iconText.background as GradientDrawable).setColor(Color.parseColor(color))

} else {

(holder.iconText.background as GradientDrawable).setColor(Color.parseColor("#c2c2c2"))
holder.iconText.text = Html.fromHtml((context as Context).getString(R.string.icofont_category_empy))
}
holder.titleText.text = expense.getCategoryName()
}
1 -> {
val holder = holder as HeaderViewHolder
val prediction = items[position] as Prediction
holder.titleText.text = prediction.getKeyword()!!.trim()
val bg = holder.container.background as GradientDrawable
// Each prediction row takes the color at its own position in the categoyColor array; rows past the
// end of the array share the fallback color.
val colors = (context as Context).resources.getStringArray(R.array.categoyColor)
if (position < colors.size) bg.setColor(Color.parseColor(colors[position]))
else bg.setColor(Color.parseColor("#c2c2c2"))
}
else -> {
val holder = holder as TextViewHolder
val item = (callback as ArrayList<DrawerMenu>)[position]
holder.iconText.typeface = TypefaceUtils.createTypeface(holder.iconText.context, "MaterialIcons-Regular.ttf")
holder.iconText.text = item.icon
holder.labelText.text = item.title
}
}

}

/**
 * Mode 0 also stores the list in callback, because count, binding and clicks in that mode read
 * from there; every mode then redraws the whole list.
 */
fun setItems(items: List<Any?>) {
when (viewType) {
2 -> {
this.items = items
notifyDataSetChanged()
}
else -> {
this.items = items
if (viewType == 0) callback = items
notifyDataSetChanged()
}
}

}

/**
 * Reads the limit from private shared preferences and uses 5000 when none is saved; a saved limit
 * of 0 makes the division return Infinity or NaN.
 */
fun calculatePercent(amount: Double): Double {
val prefs = (context as Context).getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
return (amount / prefs.getFloat("default_expenses_limit", 5000f)) * 100
}
}
