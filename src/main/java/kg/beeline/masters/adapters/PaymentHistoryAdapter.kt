/*
 * Lists past payments, one row per Payment, showing its period start, period end and paid amount.
 * update replaces the list and redraws every row.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.room.Payment
import kg.beeline.masters.utils.Converters
import kotlinx.android.synthetic.main.item_payment_history.view.*

class PaymentHistoryAdapter : RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>() {

    // Holds the Payment records shown, in the order given to update.
    private var steps = listOf<Payment>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_history, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount() = steps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(steps[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Payment) {
            with(itemView) {
                // Both period bounds are treated as epoch values and formatted by
                // Converters.epochToDate. The amount is shown via toString with no further
                // formatting.
                subsc_begin.text = Converters.epochToDate(item.startPeriod)
                subsc_end.text = Converters.epochToDate(item.endPeriod)
                subsc_paid.text = item.amount.toString()
            }
        }
    }

    fun update(list: List<Payment>) {
        steps = list
        notifyDataSetChanged()
    }
}
