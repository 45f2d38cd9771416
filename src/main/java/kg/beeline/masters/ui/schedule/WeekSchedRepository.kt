/*
 * Saves a master's schedule on the server from a background coroutine and reports the outcome
 * through a returned LiveData of Resource, posting loading first and then one error or success.
 * Without a week schedule, a single request is made; otherwise the week schedule is sent only
 * after the main request succeeds. The master is stored locally through the DAO only after every
 * needed request succeeds.
 */
package kg.beeline.masters.ui.schedule

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.adapters.suspendApiCall
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import kotlinx.coroutines.launch

class WeekSchedRepository @Inject constructor(
    private val masterService: MasterService,
    private val masterDao: MasterDao
): BaseRepository() {

    fun updateSchedule(
        master: Master,
        masterSchedule: MasterSchedule
    ): LiveData<Resource<EmptyResponse>> {
        val data = MutableLiveData<Resource<EmptyResponse>>()
        viewModelScope.launch(bgDispatcher) {
            // postValue keeps only the latest pending value, so a fast reply can replace loading
            // before observers see it.
            data.postValue(Resource.loading(null))
            val response = suspendApiCall { masterService.updateScheduleSuspend(masterSchedule) }

            if (masterSchedule.weekSchedule == null) {
                if (!response.isSuccessful) {
                    data.postValue(
                        Resource.error(
                            response.message,
                            null,
                            response.code
                        )
                    )
                } else {
                    data.postValue(Resource.success(EmptyResponse()))
                    // Success is posted before the local write finishes, so observers may react
                    // while the DAO update is still running.
                    saveSchedule(master, masterSchedule)
                }
                return@launch
            }
            Log.d("WeekSchedRepository", "updateSchedule: WEEK:${masterSchedule.weekSchedule}")
            if (!response.isSuccessful) {
                data.postValue(
                    Resource.error(
                        response.message,
                        null,
                        response.code
                    )
                )
                // A rejected main schedule ends here, and the week request is never sent.
                return@launch
            }
            // The week schedule is sent in a separate request after the main schedule is accepted.
            val weekResponse =
                suspendApiCall {
                    // The non-null assertion below holds because a null week schedule returned
                    // earlier.
                    masterService.updateWeekSchedule(
                        masterSchedule.id,
                        masterSchedule.weekSchedule!!
                    )
                }
            if (!weekResponse.isSuccessful) {
                data.postValue(
                    Resource.error(
                        weekResponse.message,
                        null,
                        weekResponse.code
                    )
                )
            } else  {
                // Here success carries the week response body, while the single-request branch
                // sends a new EmptyResponse.
                data.postValue(Resource.success(weekResponse.body))
                saveSchedule(master, masterSchedule)
            }
        }
        return data
    }

    private suspend fun saveSchedule(
        master: Master,
        masterSchedule: MasterSchedule
    ) {
        // This is the same object as master, so the caller's Master gets the new schedule in place
        // before the DAO update.
        val updatedMaster = master
        updatedMaster.schedule = masterSchedule
        masterDao.update(updatedMaster)
    }

}
