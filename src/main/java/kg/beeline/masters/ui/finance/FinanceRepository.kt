/*
 * Fetches statistics for a time window from the remote master service and exposes the outcome as
 * LiveData of Resource, wrapping a single network call in a NetworkResource tied to the
 * repository's viewModelScope.
 */
package kg.beeline.masters.ui.finance

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.models.EpochRange
import kg.beeline.masters.models.retrofit.StatisticsDto
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class FinanceRepository @Inject constructor(private val masterService: MasterService): BaseRepository() {

    fun fetchStatistics(epochRange: EpochRange, timeZone: String):  LiveData<Resource<StatisticsDto>> {
        return object: NetworkResource<StatisticsDto>(this.viewModelScope) {
            override fun createCall(): LiveData<ApiResponse<StatisticsDto>> {
               // The range's start and end are passed through unchanged with the zone name, so the
               // caller decides the window and its boundaries.
               return masterService.fetchAnalytics(epochRange.start, epochRange.end, timeZone)
            }
        }.asLiveData()
    }
}
