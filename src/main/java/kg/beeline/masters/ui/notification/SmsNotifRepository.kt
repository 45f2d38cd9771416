/*
 * Sends a master's SMS on/off choice to the server and saves it locally after a successful call.
 * updateSmsSettings builds a NetworkResourceNullable: createCall makes the request, and
 * onSuccessCallResult stores the new flag on the master and writes the row through masterDao. The
 * returned LiveData carries the Resource states of that call.
 */
package kg.beeline.masters.ui.notification

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.models.retrofit.SmsDto
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class SmsNotifRepository @Inject constructor(
        private val masterService: MasterService,
        private val masterDao: MasterDao
) : BaseRepository() {

  fun updateSmsSettings(master: Master, smsDto: SmsDto): LiveData<Resource<EmptyResponse>> {
    return object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
      /**
       * The response body may be null and is not read; the stored flag comes from smsDto.
       */
      override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) {
        // This changes the caller's Master instance itself, so anyone holding the same object sees
        // the new flag.
        master.isSmsOn = smsDto.smsOn
        masterDao.update(master)
      }

      override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
        return masterService.updateSmsSettings(smsDto)
      }

    }.asLiveData()
  }

}
