/*
 * Paints a fixed set of days with a background drawable supplied by the caller and does not change
 * whether those days can be selected.
 */
package kg.beeline.masters.utils.calendar

import android.content.Context
import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class MultipleDaysDecorator : DayViewDecorator {
    private val datesHashMap: HashSet<CalendarDay>

    val context: Context
    val background: Drawable


    constructor(dates: Collection<CalendarDay>, background: Drawable,context: Context) {
        // The days are copied into a new set, so changes to the caller's collection afterwards
        // don't affect matching.
        datesHashMap = HashSet(dates)
        this.background = background
        this.context = context
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return datesHashMap.contains(day)
    }

    override fun decorate(dayView: DayViewFacade) {
        // The same Drawable object is passed for every matching day.
        dayView.setBackgroundDrawable(background)
    }
}
