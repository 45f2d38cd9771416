/*
 * Makes a fixed set of days unselectable and paints them with an optional background drawable.
 * Both the days and the drawable are given once, at construction.
 */
package kg.beeline.masters.utils.calendar

import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Даты, которые нельзя выбрать из-за того, что у мастера выходный
 */
class DaysOffDecoratorOld(dates: Collection<CalendarDay>, val background : Drawable?) : DayViewDecorator {
    private val datesHashMap: HashSet<CalendarDay>

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return datesHashMap.contains(day)
    }

    override fun decorate(dayView: DayViewFacade) {
        // Matched days are always disabled; a null background keeps the default day look.
        dayView.setDaysDisabled(true)
        if (background != null) {
            dayView.setBackgroundDrawable(background)
        }
    }

    init {
        // The days are copied into a new set, so later changes to the passed collection don't
        // change which days match.
        datesHashMap = HashSet(dates)
    }
}
