/*
 * Keeps a master's profile and its photos in step between the local Room tables and the AyaService
 * API. Every public call checks the profile's PublishStatus. An UNPUBLISHED profile is changed
 * only in the local tables. Any other profile is sent to the server first, and the local row is
 * written from the server's reply. Photo labels are speciality names, and before a photo takes a
 * label, the same name is stripped from the other photos of that profile and speciality. Results
 * are returned as LiveData built on viewModelScope, and most photo work runs on bgDispatcher.
 */
package kg.beeline.masters.ui.aya

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kg.beeline.masters.db.PhotoDao
import kg.beeline.masters.db.ProfileDao
import kg.beeline.masters.models.PublishStatus
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.parcelable.PhotoInfo
import kg.beeline.masters.models.retrofit.ImageResponse
import kg.beeline.masters.models.retrofit.PhotoAddEntity
import kg.beeline.masters.models.retrofit.PhotoUpdateEntity
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.retrofit.AyaService
import kg.beeline.masters.retrofit.adapters.suspendApiCall
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

/**
 * Abstract so that concrete repositories can share this profile and photo logic. It holds no state
 * of its own beyond the service and the two DAOs.
 */
abstract class AyaBaseRepo(
    private val ayaService: AyaService,
    private val photoDao: PhotoDao,
    private val profileDao: ProfileDao,
) : BaseRepository() {

    /**
     * Serves the profile cached for master.id and refreshes it from fetchAyaProfile. Whatever the
     * server returns is stored under the same master id.
     */
    fun fetchProfile(master: Master) = object : RoomResource<ProfileEntity>(viewModelScope) {
        override suspend fun saveCallResult(resultItem: ProfileEntity) {
            profileDao.insertProfile(master.id, resultItem)
        }

        override fun loadFromDb(): LiveData<ProfileEntity> {
            return profileDao.getProfile(master.id)
        }

        override fun createCall(): LiveData<ApiResponse<ProfileEntity>> {
            return ayaService.fetchAyaProfile()
        }

        // No profile on the server yet: create an unpublished local one
        override suspend fun onFetchFailed(response: ApiResponse<ProfileEntity>?, dbData: ProfileEntity?) {
            // Both conditions must hold. Other error codes, or a 404 when a cached row already
            // exists, leave the local table unchanged.
            if (response?.code == 404 && dbData == null) {
                createCachedProfile(master)
            }
        }
    }.asLiveData()

    fun updateProfile(profileEntity: ProfileEntity): LiveData<Resource<ProfileEntity>> {
        // The emitted success carries the same object that was passed in, because nothing comes
        // back from a server on this path.
        return if (profileEntity.status == PublishStatus.UNPUBLISHED) {
            liveData<Resource<ProfileEntity>>(viewModelScope.coroutineContext + bgDispatcher) {
                profileDao.update(profileEntity)
                emit(Resource.success(profileEntity))
            }
        } else {
            // Here the row written to the database is the server's response body, not the object
            // passed in.
            object : NetworkResource<ProfileEntity>(viewModelScope) {
                override suspend fun saveCallResult(resultItem: ProfileEntity) {
                    resultItem.masterId =
                        profileEntity.masterId  // keep the master id of the local profile
                    profileDao.update(resultItem)
                }

                override fun createCall() = ayaService.updateProfile(profileEntity)

            }.asLiveData()
        }
    }

    fun addPhoto(
        profileEntity: ProfileEntity,
        photoAddEntity: PhotoAddEntity
    ): LiveData<Resource<PhotoEntity>> {
        // The order of steps is upload, then label cleanup, then create. The upload has to succeed
        // first because its URL becomes the photo's url in both branches.
        return liveData<Resource<PhotoEntity>>(viewModelScope.coroutineContext + bgDispatcher) {
            emit(Resource.loading(null))
            // The caller must set uri. A null uri throws here before any result is emitted.
            val uploadImageResult = uploadImage(photoAddEntity.uri!!)
            if (uploadImageResult.isSuccessful && uploadImageResult.body != null) {
                photoAddEntity.url = uploadImageResult.body.url
            } else {
                emit(
                    Resource.error(
                        uploadImageResult.message,
                        null,
                        code = uploadImageResult.code
                    )
                )
                // Stopping here means a failed upload changes no labels and writes no row.
                return@liveData
            }
            if (profileEntity.status != PublishStatus.UNPUBLISHED) {
                // Only the first label is stripped from the existing photos of this speciality, on
                // the server and locally, so that the new photo is the one that carries it.
                if (photoAddEntity.labels.isNotEmpty()) {
                    removeLabelRemote(
                        profileId = profileEntity.id,
                        specId = photoAddEntity.specialityId,
                        photoLabel = photoAddEntity.labels
                    )
                }
                val result = addPhotoRequest(profileEntity.id, photoAddEntity)
                if (result.isSuccessful && result.body != null) {
                    val photo = result.body
                    // These ids are set from the profile before the insert, so the new row is
                    // filed under this profile and master.
                    photo.masterId = profileEntity.masterId
                    photo.profileId = profileEntity.id
                    photoDao.insert(photo)
                    emit(Resource.success(photo))
                } else {
                    emit(
                        Resource.error(
                            result.message,
                            null,
                            code = result.code
                        )
                    )
                }
            } else {
                if (photoAddEntity.labels.isNotEmpty()) {
                    removeLabelLocal(
                        profileId = profileEntity.id,
                        specId = photoAddEntity.specialityId,
                        photoLabel = photoAddEntity.labels
                    )
                }
                // Unpublished path: the row is built locally with no server call, and its status
                // is forced to UNPUBLISHED so that later edits also stay local.
                val photo = PhotoEntity()
                photo.masterId = profileEntity.masterId
                photo.profileId = profileEntity.id
                photo.specialityId = photoAddEntity.specialityId
                photo.labels = photoAddEntity.labels.toMutableList()
                photo.status = PublishStatus.UNPUBLISHED
                photo.url = photoAddEntity.url
                photoDao.insert(photo)
                emit(Resource.success(photo))
            }


        }
    }


    fun deletePhoto(profileEntity: ProfileEntity, photoId: Long): LiveData<Resource<EmptyResponse>> {
        return if (profileEntity.status == PublishStatus.UNPUBLISHED) {
            liveData<Resource<EmptyResponse>>(viewModelScope.coroutineContext + bgDispatcher) {
                photoDao.deletePhoto(profileEntity.id, photoId)
                emit(Resource.success(EmptyResponse()))
            }

        } else {
            // For a published profile, the local row is removed only after the server reports
            // success.
            object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
                override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
                    return ayaService.deletePhoto(profileEntity.id, photoId)
                }

                /**
                 * This is reached only on a successful server call. A failed call leaves the local
                 * photo in place.
                 */
                override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) {
                    photoDao.deletePhoto(profileEntity.id, photoId)
                }
            }.asLiveData()
        }

    }

    /**
     * Works the same way as addPhoto, except that the label cleanup is not guarded by an emptiness
     * check. The cleanup helpers return early on an empty label list anyway.
     */
    fun addMainPhoto(
        profile: ProfileEntity,
        photo: PhotoAddEntity
    ): LiveData<Resource<PhotoEntity>> {
        return liveData<Resource<PhotoEntity>>(viewModelScope.coroutineContext + bgDispatcher) {
            emit(Resource.loading(null))

            val uploadImageResult = uploadImage(photo.uri!!)
            if (uploadImageResult.isSuccessful && uploadImageResult.body != null) {
                photo.url = uploadImageResult.body.url
            } else {
                emit(
                    Resource.error(
                        uploadImageResult.message,
                        null,
                        code = uploadImageResult.code
                    )
                )
                return@liveData
            }

            if (profile.status != PublishStatus.UNPUBLISHED) {
                // This runs before addPhotoRequest. If the add then fails, the stripped labels
                // stay removed on the server and in the local table.
                removeLabelRemote(
                    profileId = profile.id,
                    specId = photo.specialityId,
                    photoLabel = photo.labels
                )
                val result = addPhotoRequest(profile.id, photo)
                if (result.isSuccessful && result.body != null) {
                    val photoEntity = result.body
                    photoEntity.masterId = profile.masterId
                    photoEntity.profileId = profile.id
                    photoDao.insert(photoEntity)
                    emit(Resource.success(photoEntity))
                } else {
                    emit(
                        Resource.error(
                            result.message,
                            null,
                            code = result.code
                        )
                    )
                }
            } else {
                val photoEntity = PhotoEntity()
                photoEntity.masterId = profile.masterId
                photoEntity.profileId = profile.id
                photoEntity.specialityId = photo.specialityId
                photoEntity.labels = photo.labels.toMutableList()
                photoEntity.status = PublishStatus.UNPUBLISHED
                photoEntity.url = photo.url
                // The new row is inserted only after this call, so the label cleanup cannot strip
                // the label from the photo being added.
                removeLabelLocal(profile.id, photo.specialityId, photo.labels)
                photoDao.insert(photoEntity)
                emit(Resource.success(photoEntity))
            }

        }
    }

    /**
     * Gives the chosen photo exactly one label, its speciality name, after removing that name from
     * every other photo of the speciality. Example: photos A["Hair"] and B[] in speciality 5, with
     * makeMain on B for "Hair", leave A with [] and B with ["Hair"].
     */
    fun makeMain(profile: ProfileEntity, photoInfo: PhotoInfo): LiveData<Resource<PhotoEntity>> {
        return liveData<Resource<PhotoEntity>>(viewModelScope.coroutineContext + bgDispatcher) {
            emit(Resource.loading(null))

            if (profile.status == PublishStatus.UNPUBLISHED) {
                removeLabelLocal(
                    profileId = profile.id,
                    specId = photoInfo.specId,
                    photoLabel = mutableListOf(photoInfo.specName)
                )
            } else {
                removeLabelRemote(
                    profileId = profile.id,
                    specId = photoInfo.specId,
                    photoLabel = mutableListOf(photoInfo.specName)
                )
                val updateEntity =
                    PhotoUpdateEntity(photoInfo.photoId, mutableListOf(photoInfo.specName))
                // The local row is updated below only if the server accepts this update.
                val updateResult = updatePhoto(profile.id, updateEntity)
                // A failed update emits an error and leaves B's local labels unchanged. The labels
                // already stripped from other photos stay stripped.
                if (!updateResult.isSuccessful) {
                    emit(
                        Resource.error(
                            updateResult.message,
                            null,
                            code = updateResult.code
                        )
                    )
                    return@liveData
                }
            }
            // The photo must already exist locally for this photo id, profile and speciality,
            // otherwise the !! throws.
            val photo =
                photoDao.getPhotoSuspend(photoInfo.photoId, profile.id, photoInfo.specId)!!
            // This replaces the whole label list, so any other labels the photo had are dropped.
            photo.labels = mutableListOf(photoInfo.specName)
            photoDao.update(photo)
            emit(Resource.success(photo))

        }
    }


    /**
     * Only the first entry of photoLabel is used. For ["Hair", "Nails"] only "Hair" is removed.
     * MutableList.remove drops just the first occurrence in each photo. Every photo loaded is
     * written back through insertList, including those that did not change.
     */
    internal suspend fun removeLabelLocal(profileId: Long, specId: Long, photoLabel: List<String>) {
        val photos = photoDao.getPhotosSuspend(profileId, specId)
        if (photoLabel.isEmpty()) return

        val labelName = photoLabel.first()
        photos.forEach {
            if (it.labels.contains(labelName)) {
                it.labels.remove(labelName)
            }
        }
        photoDao.insertList(photos)
    }

    /**
     * Sends one updatePhoto call for each photo that actually loses the label. The results of
     * those calls are ignored. The local rows are written back whatever the server answered.
     */
    internal suspend fun removeLabelRemote(profileId: Long, specId: Long, photoLabel: List<String>) {
        val photos = photoDao.getPhotosSuspend(profileId, specId)
        if (photoLabel.isEmpty()) return

        val labelName = photoLabel.first()
        photos.forEach {
            if (it.labels.contains(labelName)) {
                it.labels.remove(labelName)

                // The server receives the photo's remaining labels, matching the local row where
                // only labelName is removed from it.
                val updateEntity =
                    PhotoUpdateEntity(it.id, it.labels.toMutableList())
                updatePhoto(profileId, updateEntity)

            }
        }
        photoDao.insertList(photos)
    }


    /**
     * Turns the uri into a multipart part and uploads it. suspendApiCall wraps the outcome in an
     * ApiResponse, which callers check for isSuccessful and a non-null body.
     */
    suspend fun uploadImage(uri: Uri): ApiResponse<ImageResponse> {
        return suspendApiCall {
            val body = Converters.uriToFilePart(uri)
            ayaService.uploadImageSuspend(body!!)
        }
    }

    /**
     * Returns the server's PhotoEntity. Callers set masterId and profileId on it themselves before
     * inserting it.
     */
    internal suspend fun addPhotoRequest(
        profileId: Long,
        photoAddEntity: PhotoAddEntity
    ): ApiResponse<PhotoEntity> {
        Log.d("AyaBaseRepo", "addPhotoRequest: $photoAddEntity")
        return suspendApiCall { ayaService.addPhotoSuspend(photoAddEntity, profileId) }
    }

    internal suspend fun updatePhoto(
        profileId: Long,
        entity: PhotoUpdateEntity
    ): ApiResponse<PhotoEntity> {
        return suspendApiCall { ayaService.updatePhotoSuspend(entity, profileId) }
    }

    /**
     * Seeds the profile from the master's address and full name. Its UNPUBLISHED status means
     * later updates and photo calls for it take the local-only branches.
     */
    private suspend fun createCachedProfile(master: Master) {
        val profile = ProfileEntity()
        profile.masterId = master.id
        profile.address = master.address
        profile.fullName = master.fullName
        profile.status = PublishStatus.UNPUBLISHED
        profileDao.insertProfile(master.id, profile)
    }
}
