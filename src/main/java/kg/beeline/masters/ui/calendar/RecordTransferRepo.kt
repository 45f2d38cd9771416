/*
 * Supplies the transfer screen's data. updateRecord sends a changed record to RecordService.
 * getRecords pairs a RecordService fetch with RecordDao storage for one master. getRecord and
 * getServices read only the local DAOs. The first two return LiveData built by resource helper
 * objects given viewModelScope.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.RecordDao
import kg.beeline.masters.db.ServiceDao
import kg.beeline.masters.models.retrofit.RecordDto
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.retrofit.RecordService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse

class RecordTransferRepo @Inject constructor(
    internal val recordService: RecordService,
    internal val recordDao: RecordDao,
    private val serviceDao: ServiceDao
) : BaseRepository() {

    fun updateRecord(
        recordId: Long,
        recordDto: RecordDto
    ) = object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
        override fun createCall(): LiveData<ApiResponse<EmptyResponse>> =
            recordService.updateRecord(recordId, recordDto)
    }.asLiveData()

    /**
     * saveCallResult writes through clearAndInsert for masterId, and loadFromDb reads by the same
     * masterId, so the stored and shown lists stay tied to one master.
     */
    fun getRecords(masterId: Long) = object : RoomResource<List<Record>>(viewModelScope) {

        override suspend fun saveCallResult(resultItem: List<Record>) {
            recordDao.clearAndInsert(masterId, resultItem)
        }

        override fun loadFromDb(): LiveData<List<Record>> = recordDao.getRecords(masterId)

        override fun createCall(): LiveData<ApiResponse<List<Record>>> =
            recordService.fetchRecords(masterId)
    }.asLiveData()

    fun getRecord(masterId: Long, recordId: Long) = recordDao.getRecord(masterId, recordId)

    /**
     * This is a suspend function, so it must be called from a coroutine, as onTransferRecord does
     * on bgDispatcher.
     */
    suspend fun getServices(masterId: Long) = serviceDao.getAllServicesSuspend(masterId)
}
