/*
 * Sends a become-studio request through the master service and exposes its progress as a Resource
 * stream. The nullable network resource runs on the base repository's scope and accepts an empty
 * body as the reply.
 */
package kg.beeline.masters.ui.profile.studio

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.StudioDto
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class BecomeStudioRepo @Inject constructor(
  private val masterService: MasterService
) : BaseRepository() {
  /**
   * Each call builds its own resource around its own call with the given DTO, so two calls do not
   * share a result.
   */
  fun becomeStudio(studioDto: StudioDto): LiveData<Resource<EmptyResponse>> = object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
    override fun createCall(): LiveData<ApiResponse<EmptyResponse>> = masterService.becomeStudio(studioDto)
  }.asLiveData()
}
