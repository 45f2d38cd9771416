/*
 * Exposes masters of the current studio, refetching whenever the studio LiveData emits.
 */
package kg.beeline.masters.ui.masters

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.room.StudioMaster
import kg.beeline.masters.utils.BaseStudioViewModel
import kg.beeline.masters.utils.result.Resource

class MastersViewModel @Inject constructor(repository: MastersRepository) :
    BaseStudioViewModel(repository) {

  val masters: LiveData<Resource<List<StudioMaster>>> = studio.switchMap {
    repository.fetchMasters(it.id)
  }

  fun refresh() {
    // Reassigning the same studio makes switchMap call fetchMasters again; nothing happens while
    // no studio is set.
    studio.value?.let {
      studio.value = it
    }
  }
}
