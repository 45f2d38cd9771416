/*
 * Turns three inputs into LiveData streams backed by the repository. setRecordInfo drives both the
 * stored record and the master's booking URL, setCustomerId drives customer points, and
 * deleteRecord triggers a delete whose outcome is wrapped in an Event. Each stream uses switchMap,
 * so a new input replaces the previous repository source, and nothing is requested until the
 * matching setter has run and the stream is observed.
 */
package kg.beeline.masters.dialogs.record.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.parcelable.RecordInfo
import kg.beeline.masters.models.retrofit.CustomerPoints
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class RecordInfoViewModel @Inject constructor(
    private val repository: RecordInfoRepository
) : BaseViewModel(repository) {

    private val _recordInfo = MutableLiveData<RecordInfo>()
    private val _customerId = MutableLiveData<Long>()

    val record: LiveData<Record> = _recordInfo.switchMap {
        repository.getRecord(it.masterId, it.recordId)
    }

    val customerPoints: LiveData<Resource<CustomerPoints>> = _customerId.switchMap {
        repository.fetchCustomerPoints(it)
    }

    val bookingUrl: LiveData<Resource<Booking>> = _recordInfo.switchMap {
        repository.fetchMasterBookingUrl(it.masterId)
    }

    private val deleteRecordId = MutableLiveData<Long>()
    /**
     * The master id is read from master at the moment each delete id arrives, so it is null if
     * master holds no value yet.
     */
    private val _deleteResult: LiveData<Resource<EmptyResponse>> = deleteRecordId.switchMap { recordID ->
        repository.deleteRecord(
            master.value?.id,
            recordID
        )
    }
    val deleteResult: LiveData<Event<Resource<EmptyResponse>>> = _deleteResult.map { Event(it) }

    fun setRecordInfo(recordInfo: RecordInfo) {
        _recordInfo.value = recordInfo
    }

    fun deleteRecord(recordID: Long) {
        deleteRecordId.value = recordID
    }

    fun setCustomerId(customerId: Long) {
        _customerId.value = customerId
    }
}
