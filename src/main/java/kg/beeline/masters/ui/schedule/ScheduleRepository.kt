/*
 * Wraps a schedule update in a NetworkResource: createCall sends the schedule to MasterService and
 * saveCallResult writes the returned schedule onto the master and updates it through MasterDao;
 * the result is exposed as LiveData.
 */
package kg.beeline.masters.ui.schedule

import androidx.lifecycle.LiveData

import javax.inject.Inject

import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class ScheduleRepository @Inject constructor(
    private val masterService: MasterService,
    private val masterDao: MasterDao
) : BaseRepository() {
    fun updateSchedule(
        schedule: MasterSchedule,
        master: Master
    ): LiveData<Resource<MasterSchedule>> {
        return object : NetworkResource<MasterSchedule>(viewModelScope) {
            override suspend fun saveCallResult(resultItem: MasterSchedule) {
                // The passed master is mutated, so callers holding the same instance see the
                // server's schedule before the database update.
                master.schedule = resultItem
                masterDao.update(master)
            }

            override fun createCall(): LiveData<ApiResponse<MasterSchedule>> {
                return masterService.updateSchedule(schedule)
            }
        }.asLiveData()
    }
}
