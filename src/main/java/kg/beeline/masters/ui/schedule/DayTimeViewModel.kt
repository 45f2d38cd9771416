/*
 * Saves the master's interval: updateInterval feeds the interval LiveData, whose switchMap sends
 * the current schedule with that interval through the repository, and updateResult wraps each
 * emitted resource in an Event.
 */
package kg.beeline.masters.ui.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map

import javax.inject.Inject

import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class DayTimeViewModel @Inject constructor(repository: ScheduleRepository) :
    BaseViewModel(repository) {
    private val interval = MutableLiveData<Int>()
    /**
     * Requests only run while updateResult is observed; with no master loaded, an empty LiveData
     * is returned and nothing is sent.
     */
    private val requestUpdate: LiveData<Resource<MasterSchedule>> = Transformations.switchMap(interval) {
        val currentMaster = master.value
        if (currentMaster != null) {
            val schedule = currentMaster.schedule.copy()
            schedule.interval = it
            repository.updateSchedule(schedule, currentMaster)
        } else {
            AbsentLiveData.create()
        }
    }
    private val _updateResult = requestUpdate.map {
        Event(it)
    }
    val updateResult: LiveData<Event<Resource<MasterSchedule>>>
        get() = _updateResult

    fun updateInterval(interval: Int) {
        // Repeating the current value is ignored, so calling updateInterval(30) twice sends one
        // request.
        if(this.interval.value == null || this.interval.value != interval){
            this.interval.value = interval
        }
    }
}
