/*
 * Sends a break creation request through RecordService and stores the returned record locally. The
 * NetworkResource subclass supplies the network call and the save step, and asLiveData exposes the
 * progress as a Resource stream.
 */
package kg.beeline.masters.dialogs.record.breaktime

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.RecordDao
import kg.beeline.masters.models.retrofit.BreakCreateDto
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.RecordService
import kg.beeline.masters.utils.result.Resource
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.livedata.ApiResponse

class BreakAddRepo @Inject constructor(
    private val recordService: RecordService,
    private val recordDao: RecordDao
) : BaseRepository() {
    fun addBreak(master: Master?, createDto: BreakCreateDto): LiveData<Resource<Record>> =
        object : NetworkResource<Record>(viewModelScope) {
            override suspend fun saveCallResult(item: Record) {
                // With a null master, the returned record is not written to the database.
                if (master != null) {
                    // masterID is set before insert so the stored record is tied to this master.
                    item.masterID = master.id
                    recordDao.insert(item)
                }
            }

            override fun createCall(): LiveData<ApiResponse<Record>> =
                recordService.createBreakRecord(createDto)
        }.asLiveData()
}
