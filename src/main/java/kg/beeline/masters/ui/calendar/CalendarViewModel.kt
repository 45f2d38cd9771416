/*
 * Turns a few input holders into calendar data streams. Setting the master loads its records and
 * booking URL, choosing a month fetches records for that month, and setting a record id runs a
 * delete. Each output is a switchMap, so assigning the same value again reruns the repository
 * call. recordsInRange reads the master at the moment the range changes, so setMasterId must come
 * before onMonthSelected.
 */
package kg.beeline.masters.ui.calendar

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kg.beeline.masters.models.EpochRange
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.calendar.atEndOfDayEpochSeconds
import kg.beeline.masters.utils.calendar.toEpochSeconds
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import org.threeten.bp.LocalDate

class CalendarViewModel @Inject constructor(
    private val calendarRepository: CalendarRepository
) : ViewModel() {

    private val masterId: MutableLiveData<Long> = MutableLiveData()
    private val studioId: MutableLiveData<Long> = MutableLiveData()
    private val deleteRecordId = MutableLiveData<Long>()

    private val selectedRange: MutableLiveData<EpochRange> = MutableLiveData()

    /**
     * The !! holds because masterId only gets values through setMasterId, which takes a non-null
     * Long.
     */
    val records: LiveData<Resource<List<Record>>> =
        masterId.switchMap { masterId: Long? ->
            calendarRepository.getRecords(masterId!!)
        }

    /**
     * If no master is set yet, this emits an empty-list resource, and a later setMasterId does not
     * rerun it; only a new range or refreshRange does.
     */
    val recordsInRange: LiveData<Resource<List<Record>>> =
        selectedRange.switchMap { range ->
            masterId.value?.let { masterId ->
                calendarRepository.fetchRecords(masterId, range.start, range.end)
            } ?: AbsentLiveData.createResourceEmptyList()
        }

    /**
     * The master id is read when the record id is set, so deleting before setMasterId passes null.
     */
    private val _deleteResult = deleteRecordId.switchMap { recordId ->
        calendarRepository.deleteRecord(masterId.value, recordId)
    }

    val deleteResult = MediatorLiveData<Event<Resource<EmptyResponse>>>()

    val bookingUrl: LiveData<Resource<Booking>> =
        masterId.switchMap { masterId ->
            calendarRepository.fetchMasterBookingUrl(masterId)
        }

    init {
        // viewModelScope is cancelled when this ViewModel is cleared.
        calendarRepository.initWithScope(viewModelScope)
        // Each delete result is re-emitted wrapped in a new Event; the mediator only follows the
        // source while deleteResult itself is observed.
        deleteResult.addSource(_deleteResult) {
            deleteResult.value = Event(it)
        }
    }

    /**
     * The lambda parameter named masterId carries the studio id.
     */
    val studioMasters: LiveData<List<Master>> =
        studioId.switchMap { masterId: Long? ->
            calendarRepository.getStudioMasters(masterId!!)
        }

    fun setMasterId(masterId: Long) {
        this.masterId.value = masterId
    }

    fun setStudioId(studioId: Long) {
        this.studioId.value = studioId
    }

    fun refresh() {
        // Reassigning the current value makes records and bookingUrl fetch again.
        masterId.value?.let { masterId.value = it }
    }

    fun refreshRange() {
        selectedRange.value?.let { selectedRange.value = it }
    }

    /**
     * Removes a record with [Record#id].
     */
    fun deleteRecord(recordID: Long) {
        deleteRecordId.value = recordID
    }

    fun onMonthSelected(date: LocalDate) {
        val startDate = date.withDayOfMonth(1)
        val endDate = date.withDayOfMonth(date.lengthOfMonth())
        // For a date in a 30-day month, the range runs from the start of day 1 to the end-of-day
        // seconds of day 30, plus 10 seconds.
        val range = EpochRange(startDate.toEpochSeconds(), endDate.atEndOfDayEpochSeconds() + 10)
        Log.d("CalendarViewModel", "onMonthSelected: $range")
        selectedRange.value = range
    }

}
