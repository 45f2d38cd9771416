/*
 * Moves an existing booking to a new start time. setRecordId picks the record, and selectedRecord
 * loads it for the current master. onTransferRecord builds a RecordDto from that record and posts
 * it to transferDto, and transferResult turns each posted dto into an updateRecord call. The
 * record id and a master value must both be set before a transfer, or onTransferRecord quietly
 * does nothing.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.retrofit.RecordDto
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecordTransferViewModel @Inject constructor(private val repository: RecordTransferRepo) :
    BaseViewModel(repository) {

    private val recordId = MutableLiveData<Long>()

    val records: LiveData<Resource<List<Record>>> = master.switchMap {
        repository.getRecords(it.id)
    }

    /**
     * master is read only when recordId changes. If master is still empty at that moment, an
     * absent LiveData is used, and a later master value does not reload the record.
     */
    val selectedRecord: LiveData<Record> =
        recordId.switchMap { rId ->
            master.value?.let {
                repository.getRecord(it.id, rId)
            } ?: AbsentLiveData.create()
        }

    private val transferDto = MutableLiveData<RecordDto>()

    val transferResult: LiveData<Resource<EmptyResponse>> = transferDto.switchMap { dto ->
        recordId.value?.let { repository.updateRecord(it, dto) } ?: AbsentLiveData.create()
    }

    fun setRecordId(recordID: Long) {
        recordId.value = recordID
    }

    fun onTransferRecord(newStartDate: Long): Job = viewModelScope.launch(bgDispatcher) {
        // A switchMap result only holds a value while it is observed, so this returns early unless
        // the screen observes selectedRecord.
        val record = selectedRecord.value ?: return@launch

        val master = master.value ?: return@launch

        // newStartDate is in seconds and duration is in minutes. For example, a 90-minute record
        // moved to 1000 gets endDate 1000 + 5400 = 6400.
        val endDate = newStartDate + TimeUnit.MINUTES.toSeconds(record.duration.toLong())

        val locale = Locale.getDefault()

        // The record holds service names rather than ids, so ids are recovered by name, ignoring
        // case in the default locale. Unmatched names are dropped, and duplicate service names
        // yield every matching id.
        val serviceNameLowCase = record.services.map { it.toLowerCase(locale) }

        val servicesIds =
            repository.getServices(master.id).filter { service -> service.name.toLowerCase(locale) in serviceNameLowCase }
                .map { it.id }.toMutableList()

        val recordDto = RecordDto().apply {
            userName = record.userName
            userPhone = record.userPhone
            amount = record.cost
            description = record.description
            duration = record.duration
            serviceIds = servicesIds
            startDate = newStartDate
            this.endDate = endDate
        }

        // postValue is used because this runs off the main thread. transferResult then calls
        // updateRecord with whatever recordId holds at that time.
        transferDto.postValue(recordDto)

    }

    fun refresh() {
        master.value?.let {
            // Setting the same master again re-emits it, which reruns the records switchMap and
            // starts a new getRecords load.
            master.value = it
        }
    }

}
