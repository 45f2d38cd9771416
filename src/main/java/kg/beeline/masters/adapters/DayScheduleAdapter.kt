/*
 * Shows one row per week day, switching each row between an off-day marker and a start/end time
 * pair. The host assigns weekDays and registers the two callbacks. Binding reads the item at the
 * row's position and sends taps on the start or end time to the matching callback, together with
 * that item and position. The adapter only reads the list, so any change to it needs a notify call
 * from the caller.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.DayScheduleItem
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.visible
import kotlinx.android.synthetic.main.item_day_schedule.view.*

class DayScheduleAdapter : RecyclerView.Adapter<DayScheduleAdapter.ViewHolder>() {

    // Replacing this list does not refresh the view by itself; the owner must call a notify method
    // afterwards.
    var weekDays = listOf<DayScheduleItem>()
    private var changeStartListener: ((item: DayScheduleItem, pos: Int) -> Unit)? = null
    private var changeEndListener: ((item: DayScheduleItem, pos: Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_day_schedule, parent, false
        )
        return ViewHolder(v)
    }

    override fun getItemCount() = weekDays.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(weekDays[position], position)
    }

    fun setChangeStartListener(listener: (item: DayScheduleItem, pos: Int) -> Unit) {
        changeStartListener = listener
    }

    fun setChangeEndListener(listener: (item: DayScheduleItem, pos: Int) -> Unit) {
        changeEndListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(day: DayScheduleItem, position: Int) {
            with(itemView) {
                day_label.text = day.label
                day_off.visible(day.isOffDay)
                day_schedule.visible(!day.isOffDay)
                if (!day.isOffDay) {
                    day_start.text = Converters.formatHoursAndMinutes(day.start)
                    day_end.text = Converters.formatHoursAndMinutes(day.end)
                    // The position passed on is the one captured when the row was bound, not
                    // looked up at tap time.
                    day_start.setOnClickListener {
                        changeStartListener?.invoke(day, position)
                    }
                    day_end.setOnClickListener {
                        changeEndListener?.invoke(day, position)
                    }
                }

            }

        }

    }
}
