/*
 * Backs the day-off editor. Each master emission rebuilds the weekday toggles and reloads off days
 * and vacation from calendarUtils. User taps then edit these lists, and onApplyChanges pushes a
 * mapped schedule into schedule, whose switchMap sends it through the repository. The outcome
 * arrives as saveResult, which must be observed for any request to run.
 */
package kg.beeline.masters.ui.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.prolificinteractive.materialcalendarview.CalendarDay

import javax.inject.Inject

import kg.beeline.masters.models.WeekDayItem
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.calendar.CalendarUtils
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

import org.threeten.bp.ZoneId

class DayOffViewModel @Inject constructor(
    private val calendarUtils: CalendarUtils,
    private val repository: ScheduleRepository
) : BaseViewModel(repository) {
    private val _weekDays = MediatorLiveData<List<WeekDayItem>>()
    val weekDays: LiveData<List<WeekDayItem>>
        get() = _weekDays
    private val schedule = MutableLiveData<MasterSchedule>()
    /**
     * Every new schedule value starts one repository update; with no master loaded, an empty
     * LiveData is returned and nothing is sent.
     */
    private val requestUpdate: LiveData<Resource<MasterSchedule>> = Transformations.switchMap(schedule) {
        val currentMaster = master.value
        if (currentMaster != null)
            repository.updateSchedule(it, currentMaster)
        else
            AbsentLiveData.create()
    }
    val daysOff = MutableLiveData<ArrayList<CalendarDay>>()
    val weekDaysOff = MutableLiveData<List<CalendarDay>>()
    val vacation = MutableLiveData<List<CalendarDay>>()
    val saveResult: MediatorLiveData<Event<Resource<MasterSchedule>>> =
        MediatorLiveData()

    init {
        // Runs on each master emission, so unsaved selections are replaced; setMaster goes first
        // because the init helpers query calendarUtils without passing the master.
        _weekDays.addSource(master) {
            _weekDays.value = getWeekDayItems(it.schedule)
            calendarUtils.setMaster(it)
            initSpecificOffDays()
            initWeekDaysOff(it.schedule.offDays)
            initVacation()
        }
        saveResult.addSource(requestUpdate) {
            saveResult.value = Event(it)
        }
    }

    private fun getWeekDayItems(schedule: MasterSchedule): List<WeekDayItem> {
        return mutableListOf<WeekDayItem>().apply {
            // Index i in 1..7 is disabled when offDays holds it, e.g. offDays [6, 7] disables the
            // last two items.
            for (i in 1..7) {
                val weekDayItem = WeekDayItem(i)
                if (schedule.offDays.contains(i)) weekDayItem.isDisabled = true
                add(weekDayItem)
            }
        }
    }

    fun onDateSelected(date: CalendarDay) {
        // Does nothing until the master has filled daysOff; the list is changed in place and
        // reassigned so observers are notified.
        daysOff.value?.let {
            if (it.contains(date)) it.remove(date) else it.add(date)
            daysOff.value = it
        }
    }

    fun onWeekDaySelected() {
        // Disabled items are the weekly off days; their indices recompute weekDaysOff without
        // saving anything.
        _weekDays.value?.let { list ->
            val indices = list.filter { it.isDisabled }.map { it.index }
            initWeekDaysOff(indices)
        }
    }

    fun onApplyChanges() {
        val days = daysOff.value
        val weekDays = weekDays.value
        val newSchedule = master.value?.schedule?.copy()
        if (days != null && weekDays != null && newSchedule != null) {
            schedule.value = mapSchedule(days, weekDays, newSchedule)
        }
    }

    private fun initSpecificOffDays() {
        daysOff.value = calendarUtils.getSpecificOffDays()
    }

    private fun initWeekDaysOff(indices: List<Int>) {
        weekDaysOff.value = calendarUtils.getWeekOffDays(indices)
    }

    private fun initVacation() {
        vacation.value = calendarUtils.getVacationDays()
    }

    private fun mapSchedule(
        daysOff: List<CalendarDay>,
        weekDays: List<WeekDayItem>,
        schedule: MasterSchedule
    ): MasterSchedule {
        val zone = ZoneId.systemDefault()
        // Each day becomes the epoch millis of its local midnight; in a zone six hours ahead of
        // UTC that instant is 18:00 UTC the day before.
        schedule.specificOffDays = daysOff.map {
            it.date.atStartOfDay(zone).toInstant().toEpochMilli()
        }.toMutableList()
        schedule.offDays = weekDays.filter { it.isDisabled }.map { it.index }.toMutableList()
        return schedule
    }
}
