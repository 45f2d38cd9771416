/*
 * Serves the record-creation screen in two ways. Creating or updating a record goes over the
 * network, with each call wrapped in a NetworkResourceNullable and exposed as LiveData of
 * Resource. Reading a stored record or a master's services goes through suspend calls to the local
 * DAOs. The network wrappers run in the viewModelScope inherited from BaseRepository.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.RecordDao
import kg.beeline.masters.db.ServiceDao
import kg.beeline.masters.models.retrofit.RecordDto
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.models.room.Service
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.RecordService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class RecordCreateRepository @Inject constructor(
    internal val recordService: RecordService,
    private val recordDao: RecordDao,
    private val serviceDao: ServiceDao
) : BaseRepository() {

    fun createRecord(recordDto: RecordDto): LiveData<Resource<EmptyResponse>> {
        // createCall is the only override here, so the Retrofit request is the whole job, and its
        // outcome reaches callers through asLiveData.
        return object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
            override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
                return recordService.createRecord(recordDto)
            }
        }.asLiveData()
    }

    /**
     * Works the same way as createRecord, except that the record id is passed to the update call
     * along with the body.
     */
    fun updateRecord(recordId: Long, recordDto: RecordDto): LiveData<Resource<EmptyResponse>> {
        return object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
            override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
                return recordService.updateRecord(recordId, recordDto)
            }
        }.asLiveData()
    }

    /**
     * The lookup is scoped by both master and record id, and the nullable result means callers
     * must handle a missing record.
     */
    suspend fun getRecord(masterId : Long, recordId: Long): Record? {
        return recordDao.getRecordSuspend(masterId, recordId)
    }

    /**
     * Reads only from the local database and makes no network request.
     */
    suspend fun getServices(masterId: Long): List<Service> {
        return serviceDao.getAllServicesSuspend(masterId)
    }
}
