/*
 * Turns the current master's schedule into a vacation action and submits new vacation dates. Any
 * change to master rebuilds vacationAction. updateVacation puts an edited copy into schedule, and
 * its switchMap asks the repository to save that copy when a master is loaded. Each response goes
 * to updateResult, and a successful one also rebuilds vacationAction from the returned schedule.
 * Because requestUpdate is only a source of updateResult, no request runs unless updateResult has
 * an active observer.
 */
package kg.beeline.masters.ui.schedule

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.models.VacationItem
import kg.beeline.masters.models.VacationStatus
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.calendar.LocalDateUtil
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource
import kg.beeline.masters.utils.result.succeeded

class VacationViewModel @Inject constructor(
    repository: ScheduleRepository,
    context: Context
) : BaseViewModel(repository) {

    val vacationAction = MediatorLiveData<VacationItem>()
    /**
     * Indexed by monthValue - 1, so it needs twelve entries in calendar order; March, value 3,
     * reads index 2.
     */
    private val monthsArray = context.resources.getStringArray(R.array.months_variant)
    private val schedule = MutableLiveData<MasterSchedule>()
    /**
     * Each new schedule value drops the previous repository LiveData; with no master loaded, no
     * update is requested.
     */
    private val requestUpdate = Transformations.switchMap(schedule) { newSchedule ->
        master.value?.let { master ->
            repository.updateSchedule(newSchedule, master)
        } ?: AbsentLiveData.create()
    }
    val updateResult = MediatorLiveData<Event<Resource<MasterSchedule>>>()
    val newVacationStart = MutableLiveData<Long>()
    val newVacationEnd = MutableLiveData<Long>()

    init {
        vacationAction.addSource(master) { master ->
            vacationAction.value = initVacationAction(master.schedule)
        }
        updateResult.addSource(requestUpdate) { response ->
            if (response.succeeded) {
                // A successful response is assumed to carry the saved schedule; null data would
                // throw here.
                vacationAction.value = initVacationAction(response.data!!)
            }
            updateResult.value = Event(response)
        }
    }

    private fun initVacationAction(schedule: MasterSchedule): VacationItem {
        val label: String
        val action: VacationStatus
        // Either bound at zero or below means there is no vacation, so the screen offers creation
        // with an empty label.
        if (schedule.vacationStart <= 0 || schedule.vacationEnd <= 0) {
            action = VacationStatus.CREATE
            label = ""
        } else {
            action = VacationStatus.PREVIEW
            label =
                "${vacationLabelFromEpoch(schedule.vacationStart)} - ${vacationLabelFromEpoch(schedule.vacationEnd)}"
        }
        return VacationItem(action, label)
    }

    fun vacationLabelFromEpoch(dateEpoch: Long): String {
        if (dateEpoch <= 0) return ""
        val date = LocalDateUtil.localDateFromEpoch(dateEpoch)
        // Day 3, month 7, year 2024 gives 3, then monthsArray[6], then 2024, separated by spaces.
        return "${date.dayOfMonth} ${monthsArray[date.monthValue - 1]} ${date.year}"
    }

    // Sends a copy of the current schedule with the chosen vacation range to the repository.
    fun updateVacation() {
        val newSchedule = master.value?.schedule?.copy() ?: return
        // A missing start or end date returns without sending anything.
        val start = newVacationStart.value ?: return
        val end = newVacationEnd.value ?: return
        newSchedule.vacationStart = start
        newSchedule.vacationEnd = end
        schedule.value = newSchedule
    }

}
