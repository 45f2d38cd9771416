/*
 * Supplies the gallery's data: speciality labels fetched from AyaService through a
 * NetworkResource, and a master's photos read from PhotoDao and narrowed to one speciality.
 */
package kg.beeline.masters.ui.aya

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import kg.beeline.masters.db.PhotoDao
import kg.beeline.masters.db.ProfileDao
import kg.beeline.masters.models.retrofit.SpecLabel
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.AyaService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource

class SpecGalleryRepo @Inject constructor(
    private val ayaService: AyaService,
    private val photoDao: PhotoDao,
    profileDao: ProfileDao,
) : AyaBaseRepo(ayaService, photoDao, profileDao) {

    fun fetchLabels(specialityId: Long): LiveData<Resource<List<SpecLabel>>> =
        object : NetworkResource<List<SpecLabel>>(viewModelScope) {
            override fun createCall(): LiveData<ApiResponse<List<SpecLabel>>> =
                ayaService.fetchLabels(specialityId)
        }.asLiveData()

    fun fetchPhotos(masterId: Long, specialityId: Long): LiveData<List<PhotoEntity>> =
        photoDao.getPhotosByMasterId(masterId).map { photos -> photos.filter { it.specialityId == specialityId } }
}
