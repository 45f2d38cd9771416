/*
 * Shows an ordered list of payment instruction strings, each prefixed with its number. update
 * replaces the list and redraws every row.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kotlinx.android.synthetic.main.item_payment_step.view.*

class PaymentStepAdapter : RecyclerView.Adapter<PaymentStepAdapter.ViewHolder>() {

    private var steps = listOf<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_step, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount() = steps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(steps[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(label: String, position: Int) {
            with(itemView) {
                // Numbering is one-based from the adapter position, so position 0 shows "1." and
                // position 2 shows "3."; it follows list order, not anything in the string.
                val index = "${position + 1}."
                payment_step_index.text = index
                payment_step_label.text = label
            }
        }
    }

    fun update(list: List<String>) {
        steps = list
        notifyDataSetChanged()
    }
}
