/*
 * Drives a gallery screen for one spec through chained LiveData. Setting the spec starts the label
 * and photo fetches, and each add, main-photo add or delete request is started by setting a
 * private trigger value. Label and photo results are merged into label items whenever either side
 * emits. Results reach the UI wrapped in Event. setProfile must run before any add or delete
 * request, because those requests read the profile's current value and yield AbsentLiveData while
 * it is null.
 */
package kg.beeline.masters.ui.aya

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kg.beeline.masters.models.ServiceLabelItem
import kg.beeline.masters.models.SpecPhotoItem
import kg.beeline.masters.models.retrofit.PhotoAddEntity
import kg.beeline.masters.models.retrofit.SpecLabel
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource
import javax.inject.Inject

class SpecGalleryViewModel @Inject constructor(repository: SpecGalleryRepo) :
    BaseViewModel(repository) {

    private val specItem = MutableLiveData<SpecPhotoItem>()

    private val profile = MutableLiveData<ProfileEntity>()

    private val photoAddEntity = MutableLiveData<PhotoAddEntity>()

    private val photoAddMainEntity = MutableLiveData<PhotoAddEntity>()

    private val deletePhotoId = MutableLiveData<Long>()

    private val label: LiveData<Resource<List<SpecLabel>>> = specItem.switchMap {
        repository.fetchLabels(it.specId)
    }

    private val addPhotoResult: LiveData<Resource<PhotoEntity>> = photoAddEntity.switchMap {
        // The profile is read once, when the trigger fires; setting a new profile later does not
        // re-run an earlier request.
        profile.value?.let { profileEntity ->
            repository.addPhoto(profileEntity, it) ?: (AbsentLiveData.create())
        } ?: (AbsentLiveData.create())
    }

    private val deletePhotoResult: LiveData<Resource<EmptyResponse>> = deletePhotoId.switchMap {
        profile.value?.let { profileEntity ->
            repository.deletePhoto(profileEntity, it) ?: (AbsentLiveData.create())
        }?: (AbsentLiveData.create())
    }

    private val addMainResult: LiveData<Resource<PhotoEntity>> = photoAddMainEntity.switchMap {
        profile.value?.let { profileEntity ->
            repository.addMainPhoto(profileEntity, it) ?: (AbsentLiveData.create())
        }?: (AbsentLiveData.create())
    }

    /**
     * master.value is read only when a spec is set, so a null master at that moment gives an empty
     * list until setSpec is called again.
     */
    val photos: LiveData<List<PhotoEntity>> = specItem.switchMap {
        master.value?.let { masterEntity ->
            repository.fetchPhotos(masterEntity.id, it.specId) ?: (AbsentLiveData.createEmptyList())
        }?: (AbsentLiveData.createEmptyList())
    }

    val fetchLabelsEvent = MediatorLiveData<Event<Resource<List<SpecLabel>>>>()

    val labelItems = MediatorLiveData<List<ServiceLabelItem>>()


    init {
        // Every label emission, including loading and error states, is forwarded as an Event.
        // Label items are rebuilt only when data is present, paired with whatever photos are
        // current, which may still be null.
        fetchLabelsEvent.addSource(label) {
            fetchLabelsEvent.value = Event(it)
            if (it.data != null)
                labelItems.value = mapLabelsWithPhotos(it.data, photos.value)
        }

        // Photo updates rebuild the items only after labels have data, so an early photo list is
        // held until the labels arrive.
        labelItems.addSource(photos) {
            if (label.value?.data != null)
                labelItems.value = mapLabelsWithPhotos(label.value?.data!!, it)
        }
    }

    val addPhotoEvent = addPhotoResult.map { Event(it) }

    val deletePhotoEvent = MediatorLiveData<Event<Resource<EmptyResponse>>>()

    val addMainEvent = MediatorLiveData<Event<Resource<PhotoEntity>>>()

    init {


        deletePhotoEvent.addSource(deletePhotoResult) { deletePhotoEvent.value = Event(it) }

        addMainEvent.addSource(addMainResult) { addMainEvent.value = Event(it) }

    }

    fun setSpec(specItem: SpecPhotoItem) {
        this.specItem.value = specItem
    }

    fun setProfile(profile: ProfileEntity) {
        this.profile.value = profile
    }

    fun addPhoto(uri: Uri, specID: Long, label: String? = null) {
        // A null label gives the request an empty label list rather than a list containing null.
        val list = if (label == null) {
            arrayListOf()
        } else {
            mutableListOf(label)
        }
        val entity = PhotoAddEntity(specID, list, uri)
        photoAddEntity.value = entity

    }

    /**
     * Unlike addPhoto, a label is required here, and the request goes through the main-photo path.
     */
    fun onNewMainPhotoPicked(uri: Uri, specID: Long, label: String) {
        val newDocument = PhotoAddEntity(specID, mutableListOf(label), uri)
        photoAddMainEntity.value = newDocument
    }

    // Builds one item per label, attaching the first photo tagged with that label.
    private fun mapLabelsWithPhotos(
        labelsList: List<SpecLabel>,
        photosList: List<PhotoEntity>?
    ): List<ServiceLabelItem> {
        val resultList = arrayListOf<ServiceLabelItem>()
        // The output follows the label order. For example, labels [A, B] with photo p1 tagged [B]
        // and photo p2 tagged [B] give A with no url and B carrying p1's url and id.
        labelsList.forEach { specLabel ->
            val labelItem = ServiceLabelItem(specLabel.name)
            photosList?.let { photos ->
                photos.firstOrNull { labelItem.label in it.labels }?.let { photoEntity ->
                    labelItem.url = photoEntity.url
                    labelItem.photoId = photoEntity.id
                }
            }
            resultList.add(labelItem)
        }

        return resultList
    }

    fun deletePhoto(photoId: Long) {
        // setValue emits even when the id repeats, so deleting the same id twice issues two
        // requests.
        deletePhotoId.value = photoId
    }
}
