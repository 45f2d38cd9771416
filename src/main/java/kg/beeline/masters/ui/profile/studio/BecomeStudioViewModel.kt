/*
 * Turns a submitted studio form into a one-shot result. onBecomeStudio pushes the DTO, switchMap
 * asks the repository for a new request, and the mediator wraps each status in an Event so the
 * screen handles it once.
 */
package kg.beeline.masters.ui.profile.studio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.StudioDto
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class BecomeStudioViewModel @Inject constructor(repository: BecomeStudioRepo) :
    BaseViewModel(repository) {
  private val becomeStudio = MutableLiveData<StudioDto>()
  private val becomeResource: LiveData<Resource<EmptyResponse>> = becomeStudio.switchMap {
    repository.becomeStudio(it)
  }

  /**
   * The request only runs while becomeResult is observed, because this mediator is the only
   * observer of becomeResource.
   */
  val becomeResult = MediatorLiveData<Event<Resource<EmptyResponse>>>().apply {
    addSource(becomeResource){
      value = Event(it)
    }
  }

  fun onBecomeStudio(studioDto: StudioDto) {
    becomeStudio.value = studioDto
  }
}
