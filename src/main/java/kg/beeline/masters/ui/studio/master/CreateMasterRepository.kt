/*
 * Creates a master on the server and stores the returned record locally. createCall sends the
 * CreateMasterDto through StudioMastersService, and saveCallResult then links the result to the
 * given studio before inserting it through MasterDao. Progress reaches callers as LiveData of
 * Resource.
 */
package kg.beeline.masters.ui.studio.master

import androidx.lifecycle.LiveData

import javax.inject.Inject

import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.db.UserDao
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.retrofit.CreateMasterDto
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.StudioMastersService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class CreateMasterRepository @Inject constructor(
    private val studioMastersService: StudioMastersService,
    private val masterDao: MasterDao,
    private val userDao: UserDao
) : BaseRepository() {
    fun createMaster(studio: Studio, createMaster: CreateMasterDto): LiveData<Resource<Master>> {
        return object : NetworkResource<Master>(viewModelScope) {
            override suspend fun saveCallResult(resultItem: Master) {
                // Overwrites whatever studioId and author the response carried, so the stored row
                // belongs to the studio passed in and is marked as created by a studio.
                resultItem.studioId = studio.id
                resultItem.author = AUTHOR.STUDIO
                masterDao.insertMaster(resultItem)
            }

            override fun createCall(): LiveData<ApiResponse<Master>> = studioMastersService.createMaster(createMaster)

        }.asLiveData()
    }
}
