/*
 * Highlights at most one day with the today background drawable. The day comes from
 * setDayToDecorate and the context from setFragmentContext. Until a day is set nothing matches,
 * and without a context a matched day gets no background.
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

class SingleDayDecorator : DayViewDecorator {


    private var context: Context? = null

    private var dayToDecorate : CalendarDay? = null

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // While dayToDecorate is null, it never equals a real day, so no day is decorated.
        return day == dayToDecorate
    }

    override fun decorate(view: DayViewFacade?) {
        if (view != null) {
            if (view != null) {
                if (context != null && context != null) {
                    // The drawable is loaded fresh on every decorate call rather than cached.
                    val drawable: Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.cal_today) }
                    if (drawable != null && drawable != null) {
                        view.setBackgroundDrawable(drawable)
                    }
                }
            }
        }
    }

    fun setFragmentContext(fragment: Fragment) {
        context = fragment.context
    }

    fun setDayToDecorate(day : CalendarDay) {
        // Calling this again replaces the earlier day, so only one day matches at a time.
        dayToDecorate = day;
    }
}
