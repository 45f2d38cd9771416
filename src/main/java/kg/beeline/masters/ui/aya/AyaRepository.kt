/*
 * Publishes a master's profile and keeps the local profile table in step with the server.
 * publishProfile sends the profile over the network and stores the returned entity under masterId.
 * The specialities and photos getters read straight from their DAOs. updateAvatar first uploads
 * the image through the inherited uploadImage, then writes the new URL into the profile.
 */
package kg.beeline.masters.ui.aya

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kg.beeline.masters.db.PhotoDao
import kg.beeline.masters.db.ProfileDao
import kg.beeline.masters.db.SpecialityDao
import kg.beeline.masters.models.PublishStatus
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.retrofit.AyaProfileDto
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.retrofit.AyaService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.Resource
import javax.inject.Inject

class AyaRepository @Inject constructor(
	private val ayaService: AyaService,
	private val profileDao: ProfileDao,
	private val specsDao: SpecialityDao,
	private val photoDao: PhotoDao
) : AyaBaseRepo(ayaService, photoDao, profileDao) {

	/**
	 * The network response is passed to saveCallResult, which inserts it into the local profile
	 * table under masterId.
	 */
	fun publishProfile(profile: AyaProfileDto, masterId: Long) = object :
		NetworkResource<ProfileEntity>(viewModelScope) {
		override suspend fun saveCallResult(resultItem: ProfileEntity) {
			profileDao.insertProfile(masterId, resultItem)
		}

		override fun createCall(): LiveData<ApiResponse<ProfileEntity>> {
			return ayaService.publishProfile(profile)
		}

	}.asLiveData()

	fun getSpecs(masterId: Long) = specsDao.getSpecialities(masterId)
	fun getPhotos(masterId: Long) = photoDao.getPhotosByMasterId(masterId)

	fun updateAvatar(profileEntity: ProfileEntity, uri: Uri) = liveData(viewModelScope.coroutineContext + bgDispatcher) {
		emit(Resource.loading(null))
		val uploadResponse = uploadImage(uri)

		if (uploadResponse.isSuccessful && uploadResponse.body != null) {
			profileEntity.avatar = uploadResponse.body.url
			// An unpublished profile never goes to the server; only the local row is updated and
			// the entity itself is emitted.
			if (profileEntity.status != PublishStatus.UNPUBLISHED) {
				val response = updateProfileAvatar(profileEntity)
				if (response.isSuccessful && response.body != null) {
					profileDao.update(profileEntity)
					emit(Resource.success(response.body))
				} else {
					// On failure the emitted entity already holds the new avatar URL, but the
					// database still has the old one.
					emit(Resource.error(response.message, profileEntity, response.code))
				}
			} else {
				profileDao.update(profileEntity)
				emit(Resource.success(profileEntity))
			}
		} else {
			emit(Resource.error(uploadResponse.message, profileEntity, uploadResponse.code))
		}
	}

	/**
	 * Exceptions from the call are wrapped in an ApiResponse rather than thrown, so updateAvatar
	 * only needs to check isSuccessful.
	 */
	private suspend fun updateProfileAvatar(profileEntity: ProfileEntity): ApiResponse<ProfileEntity> {
		return try {
			val response = ayaService.updateProfileSuspend(profileEntity)
			ApiResponse(response)
		} catch (e: java.lang.Exception) {
			ApiResponse(e)
		}
	}
}
