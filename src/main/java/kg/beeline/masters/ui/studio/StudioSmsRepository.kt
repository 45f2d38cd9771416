/*
 * Starts SMS setting updates for a studio. The service and DAO are internal so
 * StudioSmsUpdateResource can reach them.
 */
package kg.beeline.masters.ui.studio

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.StudioDao
import kg.beeline.masters.models.retrofit.SmsDto
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.StudioService
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class StudioSmsRepository @Inject constructor(
    internal val studioService: StudioService,
    internal val studioDao: StudioDao
) :
    BaseRepository() {
    /**
     * Each call creates a new resource that sends smsDto and, on success, stores the flag on
     * studio. The scope comes from BaseRepository, and the response body type is EmptyResponse.
     */
    fun updateSmsSettings(studio: Studio, smsDto: SmsDto): LiveData<Resource<EmptyResponse>> {
        return StudioSmsUpdateResource(this, studio, smsDto, viewModelScope).asLiveData()
    }
}
