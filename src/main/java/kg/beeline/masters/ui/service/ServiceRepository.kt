/*
 * Wraps local Room DAOs and the master API for a master's specialities and services. Reads hand
 * back the DAOs' LiveData unchanged. Writes run in liveData blocks on viewModelScope's context
 * plus bgDispatcher, emitting loading and then either success or error. Items flagged isCached
 * live only in the cache table: saving sends them to the create endpoint and then drops them from
 * the cache, while deleting them touches only the cache.
 */
package kg.beeline.masters.ui.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kg.beeline.masters.db.ServiceCacheDao
import kg.beeline.masters.db.ServiceDao
import kg.beeline.masters.db.SpecialityDao
import kg.beeline.masters.models.ServiceItem
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.cash.ServiceCache
import kg.beeline.masters.models.retrofit.ServicesEntity
import kg.beeline.masters.models.room.Service
import kg.beeline.masters.models.room.Speciality
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.adapters.suspendApiCall
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import javax.inject.Inject

class ServiceRepository @Inject constructor(
    private val masterService: MasterService,
    private val specsDao: SpecialityDao,
    private val serviceDao: ServiceDao,
    private val cachedServicesDao: ServiceCacheDao
) : BaseRepository() {
    fun getSpecialities(masterId: Long): LiveData<List<Speciality>> = specsDao.getSpecialities(masterId)

    fun getSpecialityServices(masterId: Long?, specId: Long?): LiveData<List<Service>> =
        serviceDao.getServices(masterId, specId)

    fun getCachedServices(masterId: Long?, specId: Long?): LiveData<List<ServiceCache>> =
        cachedServicesDao.getCachedServices(masterId, specId)

    /**
     * Updates are sent before creates, and a failed update emits its error and stops, so no create
     * is attempted. For example, two cached items and one non-cached item give one update call
     * followed by one create call.
     */
    fun createUpdateServices(services: List<ServiceItem>): LiveData<Resource<EmptyResponse>> =
        liveData(viewModelScope.coroutineContext + bgDispatcher) {
            emit(Resource.loading(null))
            // Cached services exist only locally and get created; the rest get updated.
            val updatedServices = arrayListOf<ServiceItem>()
            val newServices = arrayListOf<ServiceItem>()
            services.forEach { service ->
                if (service.isCached) newServices.add(service)
                else updatedServices.add(service)
            }

            if (updatedServices.isNotEmpty()) {
                val updateResponse = suspendApiCall {
                    masterService.updateServicesSuspend(ServicesEntity(updatedServices))
                }
                if (!updateResponse.isSuccessful)
                    return@liveData emit(Resource.error(updateResponse.message, null))
            }

            // With no cached items, success carries a fresh EmptyResponse rather than a server
            // body.
            if (newServices.isEmpty()) {
                emit(Resource.success(EmptyResponse()))
                return@liveData
            }

            val request = ServicesEntity(newServices)
            val createResponse = suspendApiCall { masterService.createServicesSuspend(request) }
            if (!createResponse.isSuccessful) {
                emit(Resource.error(createResponse.message, null))
                return@liveData
            }
            // Cache rows are deleted only after the create succeeds, using the ids sent in the
            // request, so a failed create leaves them in place.
            request.data.forEach {
                cachedServicesDao.deleteById(it.id)
            }
            emit(Resource.success(createResponse.body))
        }

    fun deleteService(service: ServiceItem): LiveData<Resource<EmptyResponse>> =
        liveData(viewModelScope.coroutineContext + bgDispatcher) {
            // Loading here carries an EmptyResponse, unlike the null used in createUpdateServices.
            emit(Resource.loading(EmptyResponse()))
            // Cached items skip the API call, and only their cache row is removed.
            if (service.isCached) {
                cachedServicesDao.deleteById(service.id)
                emit(Resource.success(EmptyResponse()))
                return@liveData
            }

            with(suspendApiCall { masterService.deleteServiceSuspend(service.id) }) {
                if (isSuccessful) {
                    // The local row is removed only after the server reports success; on failure
                    // it stays and the error carries an EmptyResponse.
                    serviceDao.deleteById(service.id)
                    emit(Resource.success(body))
                } else
                    emit(Resource.error(message, EmptyResponse()))
            }
        }

}
