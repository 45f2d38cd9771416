/*
 * Shows WeekDayItem entries as cards with a short day name taken from a string array, plus a
 * day-off marker and a different card background for disabled days. Taps on the card go to
 * selectListener with the day and its adapter position, and disabled days still get the click
 * handler. weekDays is a public var that the count and bind calls read directly.
 */
package kg.beeline.masters.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.WeekDayItem
import kg.beeline.masters.utils.visible
import kotlinx.android.synthetic.main.item_weekday.view.*

class WeekDayAdapter(context: Context) : RecyclerView.Adapter<WeekDayAdapter.ViewHolder>() {
    var weekDays = emptyList<WeekDayItem>()
    var selectListener: ((WeekDayItem, Int) -> Unit)? = null
    // Loaded once from the constructor's context. Since day.index counts from 1, index 1 reads
    // element 0, and an index outside 1 to the array length throws.
    private val weekDayLabels = context.resources.getStringArray(R.array.week_days_short)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_weekday, parent, false))

    override fun getItemCount() = weekDays.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(weekDays[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(day: WeekDayItem, position: Int) {
            // day indices start at 1
            itemView.day_label.text = weekDayLabels[day.index - 1]
            itemView.day_off.visible(day.isDisabled)
            if(day.isDisabled) {
                itemView.day_card.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorBackground))
            } else {
                itemView.day_card.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorSurface))
            }
            itemView.day_card.setOnClickListener { selectListener?.invoke(day, position) }
        }
    }
}
