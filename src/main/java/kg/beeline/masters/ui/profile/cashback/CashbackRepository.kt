/*
 * Sends new cashback settings to the server and, when the call succeeds, stores the returned
 * settings on the given master in the local database.
 */
package kg.beeline.masters.ui.profile.cashback

import androidx.lifecycle.LiveData

import javax.inject.Inject

import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.models.room.Cashback
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class CashbackRepository @Inject constructor(
        private val masterService: MasterService,
        private val masterDao: MasterDao
) : BaseRepository() {


    /**
     * Returns LiveData that reports the request's resource state; the network work is scoped to
     * viewModelScope from BaseRepository.
     */
    fun updateCashbackSettings(master: Master, cashback: Cashback): LiveData<Resource<Cashback>> = object : NetworkResource<Cashback>(viewModelScope) {

        override suspend fun saveCallResult(resultItem: Cashback) {
            // The master object is changed in place, so the settings saved are the ones the server
            // returned, not the ones that were requested.
            master.cashback = resultItem
            masterDao.update(master)
        }

        override fun createCall(): LiveData<ApiResponse<Cashback>> = masterService.cashbackSetting(cashback)
    }.asLiveData()


}
