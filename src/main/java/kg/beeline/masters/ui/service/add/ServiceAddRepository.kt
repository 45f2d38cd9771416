/*
 * Loads the service group of one speciality from the network and saves selected or custom services
 * to the local cache. fetchServices builds a NetworkReplaceResource whose createCall requests all
 * grouped specialities. Its processResponse then narrows that list to the requested id, and the
 * result is exposed as LiveData of Resource. The cache methods are suspend functions that pass
 * straight to ServiceCacheDao.
 */
package kg.beeline.masters.ui.service.add

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.ServiceCacheDao
import kg.beeline.masters.models.cash.ServiceCache
import kg.beeline.masters.models.retrofit.SpecialityGrouped
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkReplaceResource
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class ServiceAddRepository @Inject constructor(
    internal val masterService: MasterService,
    private val serviceCacheDao: ServiceCacheDao
) : BaseRepository() {

    fun fetchServices(specId: Long): LiveData<Resource<SpecialityGrouped>> {
        return object : NetworkReplaceResource<SpecialityGrouped, List<SpecialityGrouped>>(viewModelScope) {
            // Picks the group of the requested speciality out of all grouped specialities
            override fun processResponse(response: ApiResponse<List<SpecialityGrouped>>): SpecialityGrouped? {
                val body = response.body
                body?.forEach {
                    // The first matching group wins: for specId 7 and group ids 3, 7, 7, the first
                    // group with id 7 is returned.
                    if (it.id == specId) return it
                }
                // A null body, an empty list or no matching id all give null here.
                return null
            }

            override fun createCall(): LiveData<ApiResponse<List<SpecialityGrouped>>> {
                return masterService.fetchGroupedSpecialities()
            }
        }.asLiveData()
    }

    suspend fun cacheSelectedServices(list: List<ServiceCache>) {
        // The whole list goes to the DAO in one insertList call.
        serviceCacheDao.insertList(list)
    }

    /**
     * This stores a single service that the user typed in.
     */
    suspend fun cacheCustomService(item: ServiceCache) {
        serviceCacheDao.insert(item)
    }
}
