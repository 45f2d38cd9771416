/*
 * Shows TimeSlotItem entries as time labels, styled as active or inactive by each item's isChecked
 * flag. update replaces the whole list and redraws every row, and a single optional callback from
 * setClickListener gets the tapped slot. The adapter never changes isChecked itself, so a tap
 * alters nothing visible until the rows are bound again with changed items, as through update.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.TimeSlotItem
import kotlinx.android.synthetic.main.item_time_slot.view.*

class TimeSlotAdapter : RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>() {
    private var list: List<TimeSlotItem> = listOf()
    private var listener: ((TimeSlotItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_time_slot, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun update(newList: List<TimeSlotItem>) {
        list = newList
        notifyDataSetChanged()
    }

    fun setClickListener(listener: (TimeSlotItem) -> Unit) {
        this.listener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(slot: TimeSlotItem) {
            val textColorActive = ContextCompat.getColor(itemView.context, R.color.colorWhite)
            val textColorPrimary = ContextCompat.getColor(itemView.context, R.color.textColorPrimary)
            // Both branches set the text color and the background, so a recycled view once bound
            // to a checked slot never keeps its active style when bound to an unchecked one.
            if (slot.isChecked) {
                itemView.time_slot.setTextColor(textColorActive)
                itemView.time_slot.setBackgroundResource(R.drawable.time_slot_active_bg)
            } else {
                itemView.time_slot.setTextColor(textColorPrimary)
                itemView.time_slot.setBackgroundResource(R.drawable.time_slot_inactive_bg)
            }
            itemView.time_slot.text = slot.time
            itemView.setOnClickListener {
                listener?.invoke(slot)
            }
        }

    }
}
