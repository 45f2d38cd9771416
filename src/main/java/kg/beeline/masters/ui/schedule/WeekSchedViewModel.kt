/*
 * Turns a master's stored schedule into per-day rows for display, and turns edited rows back into
 * a schedule that is sent to the repository. setMaster fills master, and the weekDayItems mediator
 * rebuilds the rows from it: per-day hours if a week schedule exists, otherwise the global start
 * and end hours. onSave maps the rows onto a copy of the master's schedule and sets schedule,
 * whose switchMap calls repository.updateSchedule with the current master; each result is
 * re-emitted on updateResult. setMaster must come before onSave, because mapSchedule and the
 * switchMap both read master.value.
 */
package kg.beeline.masters.ui.schedule

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kg.beeline.masters.R
import kg.beeline.masters.models.DayScheduleItem
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.models.room.WeekSchedule
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class WeekSchedViewModel @Inject constructor(repository: WeekSchedRepository, context: Context) : ViewModel() {

    private val master: MutableLiveData<Master> = MutableLiveData()
    private val schedule: MutableLiveData<MasterSchedule> = MutableLiveData()

    val weekDayItems: MediatorLiveData<List<DayScheduleItem>> = MediatorLiveData()
    /**
     * A new schedule value swaps the source to a fresh repository LiveData and drops the previous
     * one; the lambda only runs while updateResult has an active observer, so nothing is saved
     * unless someone observes it.
     */
    private val _updateResult: LiveData<Resource<EmptyResponse>> = Transformations.switchMap(schedule) { sched ->
        Log.d("WeekSchedViewModel", "Trans: ${sched.weekSchedule}")
        master.value?.let { master -> repository.updateSchedule(master, sched) }
                ?: AbsentLiveData.create<Resource<EmptyResponse>>()
    }

    val updateResult: MediatorLiveData<Event<Resource<EmptyResponse>>> = MediatorLiveData()

    /**
     * The number and order of rows follow this array: index i reads the i-th day field (0 is mon,
     * 6 is sun) and matches day number i + 1 in offDays.
     */
    private val weekLabels = context.resources.getStringArray(R.array.week_days).asList()

    init {
        // Hands the repository viewModelScope, which is cancelled when this ViewModel is cleared;
        // this runs before any save can be requested.
        repository.initScope(viewModelScope)
        // Rows are rebuilt on every setMaster call, replacing any rows already shown.
        weekDayItems.addSource(master) { master ->
            weekDayItems.value = master.schedule.weekSchedule?.let { getWeekDaySchedule(master.schedule, it) }
                    ?: getDefaultSchedule(master.schedule)
        }
        updateResult.addSource(_updateResult) { updateResult.value = Event(it) }
    }

    fun setMaster(master: Master) {
        this.master.value = master
    }

    private fun getDefaultSchedule(schedule: MasterSchedule): List<DayScheduleItem> {
        val dList = mutableListOf<DayScheduleItem>()
        weekLabels.forEachIndexed { i, date ->
            val di = DayScheduleItem(date, schedule.startDayTime, schedule.endDayTime)
            // offDays uses 1-based day numbers, so the first label (index 0) is an off day when
            // offDays contains 1.
            di.isOffDay = schedule.offDays.contains(i + 1)
            dList += di
        }
        return dList
    }

    /**
     * Any label past the seventh gets start and end 0 from the else branches, so it falls back to
     * the global hours below.
     */
    private fun getWeekDaySchedule(schedule: MasterSchedule, weekSchedule: WeekSchedule): List<DayScheduleItem> {
        val dList = mutableListOf<DayScheduleItem>()
        weekLabels.forEachIndexed { i, date ->
            val start = when (i) {
                0 -> weekSchedule.mon.start
                1 -> weekSchedule.tue.start
                2 -> weekSchedule.wed.start
                3 -> weekSchedule.thu.start
                4 -> weekSchedule.fri.start
                5 -> weekSchedule.sat.start
                6 -> weekSchedule.sun.start
                else -> 0
            }
            val end = when (i) {
                0 -> weekSchedule.mon.end
                1 -> weekSchedule.tue.end
                2 -> weekSchedule.wed.end
                3 -> weekSchedule.thu.end
                4 -> weekSchedule.fri.end
                5 -> weekSchedule.sat.end
                6 -> weekSchedule.sun.end
                else -> 0
            }
            val di = DayScheduleItem(date, start, end)
            di.isOffDay = schedule.offDays.contains(i + 1)
            dList += di
        }
        // Any day whose start or end is zero or negative falls back to the global hours. For
        // example, tue with start 0 and end 1080 gets both startDayTime and endDayTime, not just a
        // new start.
        dList.forEach { item ->
            if (item.start <= 0 || item.end <= 0) {
                item.start = schedule.startDayTime
                item.end = schedule.endDayTime
            }
        }
        return dList
    }

    fun onSave(startTime: Int, endTime: Int, weekSchedItems: List<DayScheduleItem>) {
        schedule.value = mapSchedule(startTime, endTime, weekSchedItems)
    }

    /**
     * Changes a copy of the master's schedule and returns it, or returns null when no master is set.
     */
    private fun mapSchedule(startTime: Int, endTime: Int, weekSched: List<DayScheduleItem>): MasterSchedule? =
            master.value?.schedule?.copy()?.also { schedule ->
                schedule.startDayTime = startTime
                schedule.endDayTime = endTime
                val wSchedule = WeekSchedule()
                // Only the first seven rows are mapped, in mon to sun order; extra rows are
                // ignored.
                weekSched.forEachIndexed { i, item ->
                    when (i) {
                        0 -> wSchedule.mon.apply { start = item.start; end = item.end; }
                        1 -> wSchedule.tue.apply { start = item.start; end = item.end; }
                        2 -> wSchedule.wed.apply { start = item.start; end = item.end; }
                        3 -> wSchedule.thu.apply { start = item.start; end = item.end; }
                        4 -> wSchedule.fri.apply { start = item.start; end = item.end; }
                        5 -> wSchedule.sat.apply { start = item.start; end = item.end; }
                        6 -> wSchedule.sun.apply { start = item.start; end = item.end; }
                    }
                }
                // True when any row differs from the new global hours. For example, global 540 to
                // 1080 with fri at 600 to 1080 gives true.
                val hasNotGlobalSchedule = weekSched.any { it.start != schedule.startDayTime || it.end != schedule.endDayTime }

                // A week schedule is written if one already existed or any day now differs; if
                // every row matches the global hours and none existed, weekSchedule stays null and
                // later loads use the global hours.
                if (schedule.weekSchedule != null || hasNotGlobalSchedule) {
                    schedule.weekSchedule = wSchedule
                }
            }
}
