/*
 * Marks a replaceable set of calendar days with the day-off background and can also make them
 * unselectable. The calendar calls shouldDecorate for each day and decorate for the days that
 * match. The context comes from setFragmentContext and the days from invalidateDates. disableDate
 * is read on every decorate call, so its current value decides whether matched days can be picked.
 */
package kg.beeline.masters.utils.calendar

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import kg.beeline.masters.R

class DaysOffDecorator  : DayViewDecorator {
    private var datesHashMap: HashSet<CalendarDay>

    private var context: Context? = null

    var disableDate: Boolean = false

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return datesHashMap.contains(day)
    }

    override fun decorate(dayView: DayViewFacade) {

        dayView.setDaysDisabled(disableDate)
        // Until setFragmentContext supplies a non-null context, no drawable is loaded and only the
        // disabled flag is applied.
        val drawable: Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.cal_day_off) }
        if (drawable != null) {
            dayView.setBackgroundDrawable(drawable)
        }
    }

    fun setFragmentContext(fragment: Fragment) {
        context = fragment.context
    }

    fun invalidateDates(dates: Collection<CalendarDay>) {
        // The new set replaces the old one instead of adding to it, and duplicate days collapse
        // into one entry.
        datesHashMap = HashSet(dates)
    }

    init {
        // Starts empty, so shouldDecorate matches no day until invalidateDates is called.
        datesHashMap = HashSet()
    }
}
