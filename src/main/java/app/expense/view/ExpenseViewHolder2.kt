/*
 * Binds one Expense record into a list row. The constructor looks up each child view once, and
 * bind fills them on every call. It sets the title, the amount with the saved currency symbol
 * coloured by transaction type, the formatted time, the payment-mode label, the icon glyph with
 * its tinted circle, and the optional group name read through ExpenseRepository. It then attaches
 * a click listener that passes the expense to the caller's ResultListener.
 */
package app.expense.view

import app.adapters.ResultListener
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.click.ActionClickListener
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import app.data.ExpenseRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import model.Expense

class ExpenseViewHolder2(view: View) : ViewHolder(view) {
    /**
     * The !! makes construction throw at once if the inflated layout lacks any of these ids.
     */
    val titleView = view.findViewById<TextView>(R.id.txtTitle)!!
    val amountView = view.findViewById<TextView>(R.id.txtAmount)!!
    val currencyView = view.findViewById<TextView>(R.id.txtCurrency)!!
    val timeView: TextView = view.findViewById(R.id.txtTime)!!
    val dateView: TextView = view.findViewById(R.id.txtDate)!!
    val descView: TextView = view.findViewById(R.id.txtDesc)!!
    val iconView: TextView = view.findViewById(R.id.txtIcon)!!
    val groupView: TextView = view.findViewById(R.id.txtGroup)!!
    val parentView: LinearLayout = view.findViewById(R.id.parentView)!!
    /**
     * Assigned only inside bind, so it is usable only after the first bind call.
     */
    lateinit var dbHelper: ExpenseRepository

    fun bind(context: Context, expenses: Expense, callback: ResultListener) {
        var number: Double
        dbHelper = ExpenseRepository(context, 28)
        titleView.text = expenses.expensesTitle

        val prefs = context.getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
        // Falls back to "$" when no currency has been saved.
        val currency = prefs.getString("default_currency", "$")
        number = expenses.amount
        // Formats to two decimals in the default locale, so 12.5 shows as "$ 12.50".
        val round = String.format("%.2f", number)
        amountView.text = "$currency $round"

        // 2 = expense, 1 = income
        if (expenses.transactionType == 2) {
            amountView.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else if (expenses.transactionType == 1) {
            amountView.setTextColor(ContextCompat.getColor(context, R.color.green))
        }

        // Stored text must match this pattern or parse throws, and a time of 14:30 is shown as
        // 02:30 PM.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val sdf1 = SimpleDateFormat("dd-MMM hh:mm aa", Locale.US)
        val date: Date?
        if (expenses.dateTime != null) {
            date = sdf.parse(expenses.dateTime)
            descView.text = sdf1.format(date)
        }

        // currencyView holds the payment mode, not a currency, and any other code leaves its
        // previous text.
        if (expenses.transactionMode == 2) {
            currencyView.text = "Card"
        } else if (expenses.transactionMode == 1) {
            currencyView.text = "Cash"
        } else if (expenses.transactionMode == 3) {
            currencyView.text = "Bank"
        }

        iconView.typeface = Typeface.createFromAsset(iconView.context.assets, "icons/icofont.ttf")


        // Html.fromHtml turns the stored entity string into the glyph that the icon font draws.
        iconView.text = Html.fromHtml(
            if (expenses.icon != null) expenses.icon else context.getString(R.string.icofont_category_empy)
        )

        // The background must be a GradientDrawable, and a null or blank colour falls back to grey
        // and also replaces the icon with the empty-category glyph.
        if (expenses.color != null && !expenses.color.isBlank()) {
            (iconView.background as GradientDrawable).setColor(Color.parseColor(expenses.color))
        } else {
            (iconView.background as GradientDrawable).setColor(Color.parseColor("#c2c2c2"))
            iconView.text =
                Html.fromHtml(context.getString(R.string.icofont_category_empy))
        }

        // A groupId of 0 means no group, so the repository is queried only otherwise.
        if (expenses.groupId != 0L) {
            val group = dbHelper.getGroupById(expenses.groupId)
            if (group != null && group.eventName != null) {
                groupView.visibility = View.VISIBLE
                groupView.text = " - ${group.eventName}"
            } else {
                groupView.visibility = View.GONE
            }
        } else {
            groupView.visibility = View.GONE
        }
        // The click passes code 20 and this expense to the callback.
        parentView.setOnClickListener(ActionClickListener(callback, 20, expenses))
    }

    companion object {
        const val NONE = 0
    }
}
