/*
 * Lets the user pick a break length and sends the request that creates the break. Setting the
 * available minutes rebuilds the duration slots from the master's schedule and preselects the
 * first one. Selecting a slot updates selectedDuration. onAddBreak combines the selected date with
 * that duration into a BreakCreateDto, and posting it to createBreakDto starts the repository call
 * whose result appears in saveResult.
 */
package kg.beeline.masters.dialogs.record.breaktime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.beeline.masters.models.TimeSlotItem
import kg.beeline.masters.models.retrofit.BreakCreateDto
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.result.Resource

class BreakAddViewModel @Inject constructor(
    repository: BreakAddRepo
) : BaseViewModel(repository) {
    private val availableTime: MutableLiveData<Int> = MutableLiveData()
    private val selectedDate: MutableLiveData<Long> = MutableLiveData()
    private val createBreakDto: MutableLiveData<BreakCreateDto> = MutableLiveData()
    val timeSlotItems = MediatorLiveData<List<TimeSlotItem>>()
    val selectedDuration: MutableLiveData<Int> = MutableLiveData()
    /**
     * switchMap runs addBreak once for each new DTO, and only while saveResult is observed.
     */
    val saveResult: LiveData<Resource<Record>> = Transformations.switchMap(createBreakDto) {
        repository.addBreak(master.value, it)
    }


    init {
        // Slots are built only if master already has a value; master is not a source, so an
        // earlier availableTime is not replayed when it arrives.
        timeSlotItems.addSource(availableTime) {
            master.value?.let { master ->
                timeSlotItems.value = getTimeSlotItems(master.schedule, it)
            }
        }
    }

    fun setAvailableTime(availableTime: Int) {
        this.availableTime.value = availableTime
    }

    fun setSelectedDate(dateEpoch: Long) {
        this.selectedDate.value = dateEpoch
    }

    private fun getTimeSlotItems(
        schedule: MasterSchedule,
        availableTime: Int
    ): List<TimeSlotItem> {
        val slots = mutableListOf<TimeSlotItem>()
        // With interval 15 and availableTime 50, the slots are 15, 30 and 45, because the range
        // stops at the last full step.
        if (availableTime > schedule.interval) {
            for (i in schedule.interval..availableTime step schedule.interval) {
                val formatted = Converters.formatHoursAndMinutes(i)
                slots.add(TimeSlotItem(i, formatted))
            }
        } else if (availableTime > 30) {
            for (i in 30..availableTime step 30) {
                val formatted = Converters.formatHoursAndMinutes(i)
                slots.add(TimeSlotItem(i, formatted))
            }
        } else {
            val formatted = Converters.formatHoursAndMinutes(availableTime)
            slots.add(TimeSlotItem(availableTime, formatted))
        }
        if (slots.isNotEmpty()) {
            slots.first().isChecked = true
            // Preselecting the first duration lets onAddBreak work without the user tapping a
            // slot.
            selectedDuration.value = slots.first().duration
        }
        return slots
    }

    fun onTimeSlotSelected(item: TimeSlotItem) {
        timeSlotItems.value?.let {
            for (slot in it) {
                slot.isChecked = false
            }
            item.isChecked = true
            selectedDuration.value = item.duration
            // The same list is reassigned so observers are notified and redraw the checked marks.
            timeSlotItems.value = it
        }
    }

    fun onAddBreak() {
        selectedDate.value?.let { date ->
            selectedDuration.value?.let {
                // Durations are in minutes but the dates are in seconds, so a 30-minute slot adds
                // 1800 to startDate.
                val duration = TimeUnit.MINUTES.toSeconds(it.toLong())
                val endDate = date + duration
                val dto = BreakCreateDto()
                dto.startDate = date
                dto.endDate = endDate
                dto.duration = it
                createBreakDto.value = dto
            }
        }
    }

}
