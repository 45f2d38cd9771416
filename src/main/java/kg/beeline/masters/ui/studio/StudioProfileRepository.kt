/*
 * Starts studio profile updates. The service and DAO are internal so StudioUpdateResource can
 * reach them. updateStudio wraps the entity and outgoing DTO in that resource and returns its
 * progress as LiveData.
 */
package kg.beeline.masters.ui.studio

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.StudioDao
import kg.beeline.masters.models.retrofit.StudioDto
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.StudioService
import kg.beeline.masters.utils.result.Resource

class StudioProfileRepository @Inject constructor(
    internal val studioService: StudioService,
    internal val studioDao: StudioDao
) :
    BaseRepository() {
    /**
     * Each call creates a new resource and therefore a new request. The coroutine scope comes from
     * BaseRepository.
     */
    fun updateStudio(studio: Studio, studioDto: StudioDto): LiveData<Resource<StudioDto>> {
        return StudioUpdateResource(this, studio, studioDto, viewModelScope).asLiveData()
    }
}
