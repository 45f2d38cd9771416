/*
 * Loads a studio's masters through RoomResource, which is given three hooks: a database query by
 * studio id, a network fetch, and a save step that writes fetched rows through the DAO. asLiveData
 * exposes the resulting Resource stream to callers.
 */
package kg.beeline.masters.ui.masters

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.StudioMasterDao
import kg.beeline.masters.models.room.StudioMaster
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.retrofit.StudioMastersService
import kg.beeline.masters.utils.result.Resource

class MastersRepository @Inject constructor(
  val studioMasterService: StudioMastersService,
  val studioMasterDao: StudioMasterDao
) : BaseRepository() {

  fun fetchMasters(studioId: Long): LiveData<Resource<@JvmSuppressWildcards List<StudioMaster>>> {
    return object : RoomResource<List<StudioMaster>>(viewModelScope) {

      override suspend fun saveCallResult(resultItem: List<StudioMaster>) {
        // The service call takes no studio id, so each fetched master is stamped with the
        // requested studioId before insert, matching the rows loadFromDb queries.
        resultItem.forEach { master ->
          master.studioId = studioId
        }
        studioMasterDao.insertList(resultItem)
      }

      override fun loadFromDb() = studioMasterDao.getMasters(studioId)

      override fun createCall() = studioMasterService.fetchMasters()
    }.asLiveData()
  }
}
