/*
 * Sends a points withdrawal through the injected MasterService and returns its outcome as
 * LiveData, wrapping the call in an anonymous NetworkResource whose only override, createCall,
 * supplies the request.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.LiveData

import javax.inject.Inject

import kg.beeline.masters.models.retrofit.WithdrawPointsDto
import kg.beeline.masters.models.retrofit.WithdrawResult
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.livedata.ApiResponse

class WithdrawRepository
@Inject constructor(val masterService: MasterService)
    : BaseRepository() {

    // Each call builds a new resource, so every withdrawal gets its own stream.
    fun withdrawPoints(withdrawPoints: WithdrawPointsDto) = object : NetworkResource<WithdrawResult>(viewModelScope) {
        override fun createCall(): LiveData<ApiResponse<WithdrawResult>> {
            return masterService.withdrawPoints(withdrawPoints)
        }
    }.asLiveData()

}
