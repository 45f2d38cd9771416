/*
 * Builds a platform date dialog from optional settings, returning null when there is no context,
 * and hands the picked date to listener as a LocalDate.
 */
package kg.beeline.masters.dialogs.monthpicker

import android.app.DatePickerDialog
import android.content.Context
import kg.beeline.masters.utils.calendar.LocalDateUtil
import org.threeten.bp.LocalDate

@DatePickerMaker
class DatePickerBuilder(private val context: Context?) {

    var listener: ((LocalDate) -> Unit)? = null
    var date: LocalDate? = null

    fun build(): DatePickerDialog? {
        return context?.let {
            val selectedDate = date ?: LocalDate.now(LocalDateUtil.globalZoneId)
            // Platform months are zero-based while LocalDate months are one-based, so March is
            // passed in as 2 and a callback month of 2 becomes 3.
            DatePickerDialog(
                it,
                DatePickerDialog.OnDateSetListener { _, y, m, d ->
                    listener?.invoke(LocalDate.of(y, m + 1, d))
                },
                selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth
            )
        }
    }
}
