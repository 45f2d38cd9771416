/*
 * Marks a replaceable set of days with a small dot in the primary color. The set starts empty and
 * is replaced through invalidateDates. A dot is drawn only once setFragmentContext has provided a
 * non-null context.
 */
package kg.beeline.masters.utils.calendar

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

import kg.beeline.masters.R

class RecordDecorator : DayViewDecorator {
    private var datesHashMap: HashSet<CalendarDay>

    private var context: Context? = null

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return datesHashMap.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {
        if (view != null) {
            if (view != null) {
                if (context != null && context != null) {
                    val color = ContextCompat.getColor(context!!, R.color.colorPrimary)
                    // 5f is the radius given to DotSpan; the color is looked up again on every
                    // decorate call.
                    view.addSpan(DotSpan(5f, color))
                }
            }
        }
    }

    fun setFragmentContext(fragment: Fragment) {
        // A fragment that isn't attached returns a null context, and then no dots are drawn.
        context = fragment.context
    }

    fun invalidateDates(dates: Collection<CalendarDay>) {
        // This replaces the previous days rather than adding to them.
        datesHashMap = HashSet(dates)
    }

    init {
        datesHashMap = HashSet()
    }
}
