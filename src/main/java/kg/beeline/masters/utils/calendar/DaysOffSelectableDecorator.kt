/*
 * Paints a fixed set of days with the day-off background but leaves them selectable. The drawable
 * is looked up from the context on each decorate call. With a null context the days still match
 * but get no background.
 */
package kg.beeline.masters.utils.calendar

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import kg.beeline.masters.R

class DaysOffSelectableDecorator(dates: Collection<CalendarDay>,val context: Context?) : DayViewDecorator {
    private val datesHashMap: HashSet<CalendarDay>

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return datesHashMap.contains(day)
    }

    override fun decorate(dayView: DayViewFacade) {
        // Passing false explicitly keeps matched days selectable.
        dayView.setDaysDisabled(false)
        if (context != null) {
            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.cal_day_off);
            if (drawable != null) {
                dayView.setBackgroundDrawable(drawable)
            }
        }
    }

    init {
        // The HashSet makes each shouldDecorate call a membership check and drops duplicate days.
        datesHashMap = HashSet(dates)
    }
}
