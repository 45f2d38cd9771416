package kg.beeline.masters.ui.service.speciality

import androidx.lifecycle.LiveData
import kg.beeline.masters.db.ServiceDao
import kg.beeline.masters.db.SpecialityDao
import kg.beeline.masters.models.SpecItem
import kg.beeline.masters.models.retrofit.AddSpecsEntity
import kg.beeline.masters.models.room.Speciality
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetRoomMapResource
import kg.beeline.masters.resource.NetworkReplaceResource
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.DeleteResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import javax.inject.Inject

class SpecialityRepository @Inject constructor(
    private val masterService: MasterService,
    private val specialityDao: SpecialityDao,
    private val serviceDao: ServiceDao
) : BaseRepository() {

    fun getSpecItems(masterId: Long): LiveData<Resource<List<SpecItem>>> {
        return object : NetRoomMapResource<List<SpecItem>, List<Speciality>>(viewModelScope) {

            // Locally stored specialities come first and are marked as checked;
            // remote ones that aren't stored yet are appended unchecked.
            override fun mapResultToItem(
                localItems: List<Speciality>,
                remoteItems: List<Speciality>?
            ): List<SpecItem> {
                val specItems = mutableListOf<SpecItem>()
                val addedSpecIds = mutableListOf<Long>()

                for (localSpec in localItems) {
                    addedSpecIds.add(localSpec.id)
                    val specItem = SpecItem(localSpec.id, localSpec.name).apply {
                        checked = true
                        persists = true
                        localId = localSpec.localId
                    }
                    specItems.add(specItem)
                }

                // When the network result is null, only the stored specialities are listed.
                remoteItems?.let {
                    for (remoteSpec in remoteItems) {
                        // A remote entry whose id is already stored locally is skipped, so the
                        // stored name and localId win. Repeated ids within the remote list are not
                        // merged.
                        if (!addedSpecIds.contains(remoteSpec.id)) {
                            specItems.add(SpecItem(remoteSpec.id, remoteSpec.name))
                        }
                    }
                }

                return specItems
            }

            override fun createCall(): LiveData<ApiResponse<List<Speciality>>> {
                return masterService.fetchSpecialities()
            }

            override fun loadFromDb(): LiveData<List<Speciality>> {
                return specialityDao.getSpecialities(masterId)
            }

        }.asLiveData()
    }

    fun deleteSpeciality(specId: Long, localId: Long): LiveData<Resource<DeleteResponse>> {
        return object : NetworkReplaceResource<DeleteResponse, EmptyResponse>(viewModelScope) {
            /**
             * The result carries the ids passed in rather than anything from the response body, so
             * the caller can tell which item was removed.
             */
            override fun processResponse(response: ApiResponse<EmptyResponse>): DeleteResponse {
                return DeleteResponse(specId, localId)
            }

            /**
             * Local rows are deleted only after the server confirms the delete. The speciality is
             * matched by its localId, and its services by the server-side specId.
             */
            override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) {
                specialityDao.deleteSpecialtyByLocalId(localId)
                serviceDao.deleteBySpecId(specId)
            }

            override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
                return masterService.deleteSpeciality(specId)
            }
        }.asLiveData()
    }

    /**
     * This call writes nothing to the database itself.
     */
    fun addSpecialities(specs: AddSpecsEntity): LiveData<Resource<EmptyResponse>> {
        return object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
            override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
                return masterService.addSpeciality(specs)
            }
        }.asLiveData()
    }
}
