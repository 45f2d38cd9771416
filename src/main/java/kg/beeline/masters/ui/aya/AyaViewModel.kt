/*
 * Drives a master's profile screen from one master LiveData: the profile, specialities and photos
 * each reload through switchMap whenever a master is set, and refresh re-sets it to reload all
 * three. Avatar, photo and publish actions write to input LiveData whose switchMap calls the
 * repository, but only once a profile or master is present; otherwise the result is an
 * AbsentLiveData. As with all LiveData transformations, these repository calls run only while the
 * matching result or event is observed. Specialities and photos are merged into SpecPhotoItems by
 * a MediatorLiveData.
 */
package kg.beeline.masters.ui.aya

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.Locale
import javax.inject.Inject
import kg.beeline.masters.models.SpecPhotoItem
import kg.beeline.masters.models.retrofit.AyaPhotoDto
import kg.beeline.masters.models.retrofit.AyaProfileDto
import kg.beeline.masters.models.retrofit.PhotoAddEntity
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.models.room.Speciality
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class AyaViewModel @Inject constructor(repository: AyaRepository) :
    BaseViewModel(repository) {

    /**
     * Each new master starts a new fetch, and switchMap drops the previous source, so only the
     * latest master's profile is delivered.
     */
    private val profile = master.switchMap {
        repository.fetchProfile(it)
    }

    private val _specs = master.switchMap {
        repository.getSpecs(it.id)
    }

    private val _photos = master.switchMap {
        repository.getPhotos(it.id)
    }

    private val avatarUri = MutableLiveData<Uri>()
    private val photoAddEntity = MutableLiveData<PhotoAddEntity>()
    private val publishProfileDto = MutableLiveData<AyaProfileDto>()

    /**
     * profile.value is read once, when the uri arrives; if the profile has no data yet, the switch
     * goes to AbsentLiveData and is not re-run when the profile loads later.
     */
    private val updateAvatarResult: LiveData<Resource<ProfileEntity>> = avatarUri.switchMap {
        profile.value?.data?.let { profileEntity ->
            repository.updateAvatar(
                profileEntity, it
            )
        } ?: AbsentLiveData.create()
    }

    private val addPhotoResult: LiveData<Resource<PhotoEntity>> = photoAddEntity.switchMap {
        profile.value?.data?.let { profileEntity ->
            repository.addPhoto(profileEntity, it)
        } ?: AbsentLiveData.create()
    }

    /**
     * Publishing is keyed by the master's id, not by the loaded profile, so it needs only a master
     * to be set.
     */
    private val publishResult: LiveData<Resource<ProfileEntity>> = publishProfileDto.switchMap {
        master.value?.let { master ->
            repository.publishProfile(it, master.id)
        } ?: AbsentLiveData.create()
    }

    /**
     * Whichever source emits, the whole list is rebuilt with the other's latest value: before
     * specialities arrive it is empty, and before photos arrive no item gets a url.
     */
    private val specPhotoItems = MediatorLiveData<List<SpecPhotoItem>>().apply {
        addSource(_specs) {
            value = mapSpecsPhotos(it, _photos.value)
        }
        addSource(_photos) {
            value = mapSpecsPhotos(_specs.value, it)
        }
    }

    /**
     * Each result is wrapped in a new Event as it arrives, and these are the only forms exposed to
     * the UI.
     */
    private val publishEvent = publishResult.map { Event(it) }
    private val updateAvatarEvent = updateAvatarResult.map { Event(it) }
    private val addPhotoEvent = addPhotoResult.map { Event(it) }


    fun getProfile() = profile
    fun getUpdateAvatarEvent() = updateAvatarEvent
    fun getAddPhotoEvent() = addPhotoEvent
    fun getPublishEvent() = publishEvent

    fun getSpecPhotoItems() = specPhotoItems

    /**
     * A null master is ignored, so the current master and its loaded data stay in place.
     */
    override fun setMaster(master: Master?) {
        if (master != null) this.master.value = master
    }

    fun setAvatar(uri: Uri) {
        avatarUri.value = uri
    }

    /**
     * For example, specID 4 and label "Tiles" become PhotoAddEntity(4, ["Tiles"], uri), a
     * one-label list.
     */
    fun addPhoto(uri: Uri, specID: Long, label: String) {
        photoAddEntity.value = PhotoAddEntity(specID, mutableListOf(label), uri)
    }


    fun publishProfile() {
        // Publishing silently does nothing until both the profile and the photo list have loaded.
        val profileEntity = profile.value?.data ?: return
        val photos = _photos.value ?: return
        val publishData = AyaProfileDto().apply {
            avatar = profileEntity.avatar
            about = profileEntity.about
            materials = profileEntity.materials
            experience = profileEntity.experience
            latitude = profileEntity.latitude
            longitude = profileEntity.longitude
            // Inside apply the local val photos hides the DTO's own property, so this.photos is
            // needed to assign the DTO's list.
            this.photos = photos.map {
                AyaPhotoDto().apply {
                    url = it.url
                    specialityId = it.specialityId
                    labels = it.labels
                }
            }.toMutableList()
        }
        publishProfileDto.value = publishData
    }


    // Gives each speciality the url of a photo of that speciality labelled with its name (case-insensitive)
    private fun mapSpecsPhotos(
        specsList: List<Speciality>?,
        photosList: List<PhotoEntity>?
    ) =
        specsList?.let { list ->
            list.map {
                SpecPhotoItem(
                    it.id,
                    it.name
                )
            }.onEach { item ->
                photosList?.forEach { photo ->
                    if (photo.specialityId == item.specId && photo.labels.map { label ->
                            label.lowercase(
                                Locale.getDefault()
                            )
                        }.contains(item.label.lowercase(Locale.getDefault())))
                        // With several matching photos the last one in photosList wins, since each
                        // match overwrites url.
                        item.url = photo.url
                }
            }
        } ?: emptyList()

    /**
     * Re-assigning the same master makes all three switchMaps query the repository again; with no
     * master set nothing happens.
     */
    fun refresh() {
        master.value?.let {
            master.value = it
        }
    }
}
