/*
 * Drives studio profile edits. updateStudio pushes a DTO; switchMap turns it into a repository
 * update for the loaded studio. studioEvent wraps each resulting Resource in an Event for one-time
 * handling by the UI.
 */
package kg.beeline.masters.ui.studio

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.StudioDto
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseStudioViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class StudioProfileViewModel @Inject constructor(repository: StudioProfileRepository) :
    BaseStudioViewModel(repository) {
    private val studioDto = MutableLiveData<StudioDto>()
    /**
     * If studio from BaseStudioViewModel has no value yet, AbsentLiveData is used and no request
     * is sent.
     */
    private val studioResult = studioDto.switchMap { c ->
        studio.value?.let {
            repository.updateStudio(it, c)
        } ?: AbsentLiveData.create()
    }
    val studioEvent: MediatorLiveData<Event<Resource<StudioDto>>> = MediatorLiveData()

    /**
     * Results reach studioEvent only while it has an active observer, because MediatorLiveData
     * observes its sources only then.
     */
    init {
        studioEvent.addSource(studioResult) {
            studioEvent.value = Event(it)
        }
    }

    fun updateStudio(studioDto: StudioDto) {
        this.studioDto.value = studioDto
    }
}
