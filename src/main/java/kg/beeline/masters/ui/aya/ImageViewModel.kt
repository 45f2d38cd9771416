/*
 * Runs the photo delete and make-main actions for one profile. deletePhoto and makePhotoMain store
 * a trigger value, and a switchMap on each trigger calls the repository with the profile last
 * passed to setProfile. Each repository result is wrapped in an Event and exposed as
 * deletePhotoEvent or makeMainEvent.
 */
package kg.beeline.masters.ui.aya

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.parcelable.PhotoInfo
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class ImageViewModel @Inject constructor(repository: ImageRepository) :
    BaseViewModel(repository) {
    private val deletePhotoId = MutableLiveData<Long>()
    private val profile = MutableLiveData<ProfileEntity>()
    private val makePhotoMain = MutableLiveData<PhotoInfo>()

    /**
     * The profile is read only when a new id arrives, so setProfile must be called first. Calling
     * setProfile later does not re-run a pending delete, because only deletePhotoId drives this
     * switchMap.
     */
    private val deletePhotoResult = deletePhotoId.switchMap {
        profile.value?.let { profile -> repository.deletePhoto(profile, it) }
            ?: AbsentLiveData.create()
    }

    /**
     * The same rule applies here: with no profile set, the result falls back to
     * AbsentLiveData.create() instead of calling makeMain.
     */
    private val makeMainResult = makePhotoMain.switchMap {
        profile.value?.let { profile -> repository.makeMain(profile, it) }
            ?: AbsentLiveData.create()
    }

    fun deletePhoto(photoId: Long) {
        deletePhotoId.value = photoId
    }

    fun setProfile(profile: ProfileEntity) {
        this.profile.value = profile
    }

    fun makePhotoMain(photoInfo: PhotoInfo) {
        makePhotoMain.value = photoInfo
    }

    val deletePhotoEvent: LiveData<Event<Resource<EmptyResponse>>> = deletePhotoResult.map { Event(it) }
    val makeMainEvent: LiveData<Event<Resource<PhotoEntity>>> = makeMainResult.map { Event(it) }
}
