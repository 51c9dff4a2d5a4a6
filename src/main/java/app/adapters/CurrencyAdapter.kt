/*
 * Shows currencies in a RecyclerView as rows of name and symbol. Both the row count and the
 * binding read only filteredItems. getFilter hands this adapter to a new ItemFilter on each call.
 * Clicks on a row go to an ActionClickListener built from this adapter and that row's holder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filter.ItemFilter
import app.ui.click.ActionClickListener
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import model.CurrencyItem

class CurrencyAdapter(val callback: CurrencyCallback) : RecyclerView.Adapter<EmptyViewHolder>(),
    Filterable {

    /**
     * Not read by this adapter's own methods, since the count and the binding use filteredItems
     * only.
     */
    @JvmField
    var allItems: MutableList<Any> = ArrayList()
    @JvmField
    var filteredItems: MutableList<Any> = ArrayList()

    override fun getItemCount(): Int = filteredItems.size

    override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) {
        // Every element of filteredItems must be a CurrencyItem, or this cast throws
        // ClassCastException.
        val item = filteredItems.get(position) as CurrencyItem
        holder.titleText.text = item.name
        holder.symbolText.text = item.symbol
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val cardView: View = layoutInflater.inflate(R.layout.item_currency, parent, false)
        val holder = EmptyViewHolder(cardView)
        holder.titleText = cardView.findViewById<TextView>(R.id.title)
        holder.symbolText = cardView.findViewById<TextView>(R.id.botID)
        cardView.setOnClickListener(ActionClickListener(this, 6, holder))
        return holder
    }

    override fun getFilter(): Filter {
        return ItemFilter(this, 1)
    }
}
