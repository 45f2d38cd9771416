/*
 * Turns a picked day or month into an epoch window and requests statistics for it. Each selection
 * sets one of two MutableLiveData sources, and switchMap replaces the previous repository request
 * with a new one, so observers of dateStatistics or monthStatics see results for the latest
 * selection only. Nothing is fetched until a selection has been made.
 */
package kg.beeline.masters.ui.finance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.EpochRange
import kg.beeline.masters.models.retrofit.StatisticsDto
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.calendar.LocalDateUtil
import kg.beeline.masters.utils.calendar.toEpochMillis
import kg.beeline.masters.utils.result.Resource
import org.threeten.bp.LocalDate

class FinanceViewModel @Inject constructor(repository: FinanceRepository): BaseViewModel(repository) {

    private val dateRange = MutableLiveData<EpochRange>()
    private val monthEpoch = MutableLiveData<EpochRange>()

    val dateStatistics: LiveData<Resource<StatisticsDto>> = dateRange.switchMap {
        repository.fetchStatistics(it, LocalDateUtil.globalTimeZone)
    }

    val monthStatics: LiveData<Resource<StatisticsDto>> = monthEpoch.switchMap {
        repository.fetchStatistics(it, LocalDateUtil.globalTimeZone)
    }

    fun onDateSelected(date: LocalDate) {
        dateRange.value = getDateRange(date)
    }

    fun onMonthSelected(month: Int) {
        monthEpoch.value = getMonthRange(month)
    }

    /**
     * The window always starts on the 1st of the month in the current year. Month must be 1 to 12
     * or LocalDate.of throws.
     */
    private fun getMonthRange(month: Int): EpochRange {
        val today = LocalDate.now()
        val monthDate = LocalDate.of(today.year, month, 1)
        val endMonth = monthDate.withDayOfMonth(monthDate.lengthOfMonth())
        // For the current month the window stops after today. On 10 March, month 3 gives 1 March
        // up to 11 March and month 2 gives 1 February up to 1 March. Later months of the year get
        // their whole length.
        val endDayOfMonth = if (month == today.monthValue) today.dayOfMonth else endMonth.dayOfMonth
        val endDate = LocalDate.of(today.year, month, endDayOfMonth).plusDays(1)
        return EpochRange(monthDate.toEpochMillis(), endDate.toEpochMillis())
    }

    /**
     * One day in the global zone, from its midnight to the next midnight, built through
     * ZonedDateTime so that a day with a clock shift keeps its real length.
     */
    private fun getDateRange(date: LocalDate): EpochRange {
        val start = date.atStartOfDay(LocalDateUtil.globalZoneId).toInstant().toEpochMilli()
        val end = date.atStartOfDay(LocalDateUtil.globalZoneId).plusDays(1).toInstant().toEpochMilli()
        return EpochRange(start, end)
    }

}
