/*
 * Lists Group entries by eventName in a RecyclerView and passes the clicked Group to the callback.
 */
package app.expenses.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import entity.Group

class PredictionAdapter(
    val callback: PredictionClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly, and since the adapter never notifies RecyclerView itself,
     * changes show only after the caller notifies it.
     */
    val predictions = ArrayList<Group>()

    override fun getItemCount() = predictions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PredictionViewHolder).apply {
            val item = predictions[position]
            val title = item.eventName
            // подставляем в наш заголовок текущей записи в данных для этой строки
            titleView.text = title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_prediction, parent, false)
        val holder = PredictionViewHolder(view)
        holder.apply {
            titleView = view.findViewById(R.id.title)
        }

        // заполнение состояния кликнутой записи
        view.setOnClickListener {
            // The Group is read at the holder's current position when clicked, so it matches the
            // list as it stands at click time.
            callback.action(predictions[holder.adapterPosition])
        }
        return holder
    }
}
