/*
 * Drives creating or editing a calendar record. Chosen services become a joined name list, a cost
 * and a total duration, and duration slots are built from the available time and the master's
 * schedule interval. Setting availableTime rebuilds timeSlotItems through the mediator, and
 * setSelectedServices then calls overrideDuration to check or insert the matching slot and update
 * totalDuration. Setting recordId loads the existing record into recordEdit and makes later saves
 * update instead of create. onSave fills the dto from the stored date, duration and services, and
 * posting it triggers saveResult.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.EnrollService
import kg.beeline.masters.models.PickedClient
import kg.beeline.masters.models.TimeSlotItem
import kg.beeline.masters.models.parcelable.RecordEdit
import kg.beeline.masters.models.retrofit.RecordDto
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class RecordCreateViewModel @Inject constructor(
        private val repository: RecordCreateRepository
) : BaseViewModel(repository) {

    /**
     * Available minutes; these decide which slots exist and whether a custom duration fits.
     */
    private val availableTime = MutableLiveData<Int>()
    private var selectedDateEpoch: Long = 0

    val servicesNames = MutableLiveData<String>()
    val servicesCost = MutableLiveData<String>()

    val timeSlotItems = MediatorLiveData<List<TimeSlotItem>>()
    var totalDuration: Int = 0
        private set

    private var selectedServices: List<EnrollService> = emptyList()
    private val recordDto = MutableLiveData<RecordDto>()

    /**
     * Each new dto restarts the save, and the recordId value at that moment decides between update
     * and create.
     */
    val saveResult: LiveData<Resource<EmptyResponse>> = Transformations.switchMap(recordDto) { dto ->
        recordId.value?.let { repository.updateRecord(it, dto) } ?: repository.createRecord(dto)
    }

    private val recordId = MutableLiveData<Long>()
    val recordEdit = recordId.switchMap {
        liveData<RecordEdit>(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Nothing is emitted while the master is not yet loaded.
            val master = master.value ?: return@liveData
            // Nothing is emitted either if the record is not found for this master.
            val recordEdit = fetchRecord(master.id, it) ?: return@liveData
            emit(recordEdit)
        }
    }

    val timeSlotPosition = MutableLiveData<Int>()

    init {
        // Slots are built only if the master is already loaded; otherwise a new availableTime
        // yields no slots.
        timeSlotItems.addSource(availableTime) { time ->
            master.value?.let {
                timeSlotItems.value = getTimeSlotItems(it.schedule, time)
            }
        }
    }

    fun setAvailableTime(value: Int) {
        availableTime.value = value
    }

    fun setSelectedDateEpoch(epochSeconds: Long) {
        selectedDateEpoch = epochSeconds
    }

    fun setSelectedServices(value: List<EnrollService>) {
        selectedServices = value
        var names = ""
        var price = 0
        var totalDuration = 0

        // Example: "Cut" fixed at 500 for 30 minutes and "Color" ranged 1000 to 2000 for 60 give
        // names "Cut, Color", price 500 + 1500 = 2000 and duration 90.
        value.forEach {
            names += if (names.isBlank()) {
                it.service.name
            } else {
                ", ${it.service.name}"
            }
            // A price range counts as its midpoint
            val fixedCost = when (it.service.costType) {
                CostType.FIXED -> it.service.cost
                // Integer division, so a range of 1000 to 1001 gives 1000.
                CostType.RANGE -> (it.service.costFrom + it.service.costTo) / 2
                CostType.FREE -> 0
            }
            price += fixedCost
            totalDuration += it.service.duration
        }

        servicesNames.value = names
        // A total of zero, such as when every service is free, shows as an empty string.
        servicesCost.value = if (price != 0) price.toString() else ""
        // This has an effect only once timeSlotItems has been built.
        overrideDuration(totalDuration)
    }

    fun setRecordId(value: Long) {
        recordId.value = value
    }

    fun onTimeSlotSelected(timeSlotItem: TimeSlotItem) {
        // Items are changed in place and the same list is set again so that observers are
        // notified.
        timeSlotItems.value?.let { timeSlots ->
            timeSlots.forEach { it.isChecked = false }
            timeSlotItem.isChecked = true
            totalDuration = timeSlotItem.duration
            timeSlotItems.value = timeSlots
        }
    }

    fun onSave(dto: RecordDto) {
        dto.duration = totalDuration
        dto.startDate = selectedDateEpoch
        // The start is in epoch seconds, so 90 minutes adds 5400 seconds.
        dto.endDate = selectedDateEpoch + TimeUnit.MINUTES.toSeconds(totalDuration.toLong())
        dto.serviceIds = selectedServices.map { it.service.id }.toMutableList()
        recordDto.value = dto
    }

    private fun getTimeSlotItems(schedule: MasterSchedule, availableTime: Int): List<TimeSlotItem> {
        val items = mutableListOf<TimeSlotItem>()
        val serviceInterval = schedule.interval
        // With interval 45 and 120 available minutes, slots are 45 and 90. With interval 60 and 40
        // available minutes, the 30-minute branch gives only 30. Otherwise the only slot is the
        // available time itself.
        if (availableTime > serviceInterval) {
            for (i in serviceInterval..availableTime step serviceInterval) {
                val time = Converters.formatHoursAndMinutes(i)
                items.add(TimeSlotItem(i, time))
            }
        } else if (availableTime > 30) {
            for (i in 30..availableTime step 30) {
                val time = Converters.formatHoursAndMinutes(i)
                items.add(TimeSlotItem(i, time))
            }
        } else {
            val time = Converters.formatHoursAndMinutes(availableTime)
            items.add(TimeSlotItem(availableTime, time))
        }
        // The first slot is preselected, and this overwrites totalDuration as a side effect.
        if (items.isNotEmpty()) {
            items.first().isChecked = true
            totalDuration = items.first().duration
        }
        return items
    }

    fun overrideDuration(selectedDuration: Int) {
        timeSlotItems.value?.let { items ->
            val list = ArrayList(items)
            var selectedItem: TimeSlotItem? = null
            list.forEach { item ->
                if (item.duration == selectedDuration) {
                    item.isChecked = true
                    selectedItem = item
                } else {
                    item.isChecked = false
                }
            }
            val fitsAvailableTime = availableTime.value?.let {
                // A custom slot is added only when 1 <= duration < availableTime.
                selectedDuration < it && selectedDuration >= 1
            } ?: false
            if (selectedItem == null && fitsAvailableTime) {
                val timeSlotItem = TimeSlotItem(selectedDuration, Converters.formatHoursAndMinutes(selectedDuration))
                timeSlotItem.isChecked = true
                list.add(timeSlotItem)
                selectedItem = timeSlotItem
            }
            // No matching slot: pick the last one if the duration exceeds the available time, otherwise the first
            if (selectedItem == null && list.isNotEmpty()) {
                // With 120 available minutes and slots 45 and 90, a duration of 150 picks 90,
                // while a duration of 20 picks 45. With no availableTime set, the first slot is
                // always picked.
                selectedItem = if (selectedDuration > (availableTime.value ?: -1) && (availableTime.value
                                ?: -1) != -1) {
                    list.last()
                } else {
                    list.first()
                }
                selectedItem?.isChecked = true
            }
            // Sorting comes before indexOf, so the inserted custom slot sits in duration order and
            // timeSlotPosition matches the published list.
            list.sortBy { it.duration }
            timeSlotItems.value = list
            selectedItem?.let {
                totalDuration = it.duration
                timeSlotPosition.value = list.indexOf(it)
            }
        }
    }

    fun overrideCost(cost: Int) {
        servicesCost.value = cost.toString()
    }

    private suspend fun fetchRecord(masterId: Long, recordId: Long): RecordEdit? {
        val record = repository.getRecord(masterId, recordId) ?: return null
        // The record carries service names only, so services are matched by name ignoring case,
        // and names with no match among the master's services are dropped.
        val lowercaseServices = record.services.map { it.toLowerCase() }
        val serviceDtos = repository.getServices(masterId)
        val services = serviceDtos.filter {
            it.name.toLowerCase() in lowercaseServices
        }.map {
            EnrollService(it)
        }
        val pickedClient = PickedClient(record.userName, record.userPhone)
        return RecordEdit(pickedClient, services, record)
    }
}
