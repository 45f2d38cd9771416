/*
 * Sends a master profile update to the server through MasterService. In saveCallResult it copies
 * the returned name, Instagram and address into the given Master and writes it to the local
 * database via MasterDao. The work runs as a NetworkResource in the repository's viewModelScope
 * and is exposed as LiveData of Resource.
 */
package kg.beeline.masters.ui.profile.edit

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.models.retrofit.MasterUpdate
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class ProfileEditRepository @Inject constructor(
    private val masterService: MasterService,
    private val masterDao: MasterDao,
) : BaseRepository() {

    fun updateMaster(masterUpdate: MasterUpdate, master: Master): LiveData<Resource<MasterUpdate>> = object : NetworkResource<MasterUpdate>(viewModelScope) {
        override fun createCall(): LiveData<ApiResponse<MasterUpdate>> {
            return masterService.updateMe(masterUpdate)
        }

        // Stores the updated fields locally only when the response belongs to this master
        override suspend fun saveCallResult(resultItem: MasterUpdate) {
            // This mutates the caller's Master object in place before the update, so the instance
            // passed in by the view model sees the new fields; other fields of Master are left
            // unchanged.
            if (master.id == resultItem.id) {
                master.fullName = resultItem.fullName
                master.instagram = resultItem.instagram
                master.address = resultItem.address
                masterDao.update(master)
            }
        }
    }.asLiveData()


}
