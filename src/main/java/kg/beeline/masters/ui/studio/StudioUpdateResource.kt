/*
 * Sends edited studio profile fields to the server and saves the reply locally. The base class
 * calls createCall with studioDto, then saveCallResult with the returned StudioDto.
 */
package kg.beeline.masters.ui.studio

import androidx.lifecycle.LiveData
import kg.beeline.masters.models.retrofit.StudioDto
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kotlinx.coroutines.CoroutineScope

class StudioUpdateResource(
    private val repository: StudioProfileRepository,
    private val studio: Studio,
    private val studioDto: StudioDto,
    scope: CoroutineScope
) : NetworkResource<StudioDto>(scope) {
    /**
     * Copies name, address and instagram from the server response rather than the sent DTO, so the
     * local row matches what the server returned. The whole row is then saved.
     */
    override suspend fun saveCallResult(resultItem: StudioDto) {
        studio.run {
            name = resultItem.name
            address = resultItem.address
            instagram = resultItem.instagram
        }
        repository.studioDao.update(studio)
    }

    override fun createCall(): LiveData<ApiResponse<StudioDto>> =
        repository.studioService.updateStudio(studioDto)
}
