/*
 * Turns each MasterUpdate pushed through updateMaster into a save request for the current master,
 * and exposes the outcome as LiveData of an Event-wrapped Resource.
 */
package kg.beeline.masters.ui.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.MasterUpdate
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class ProfileEditViewModel @Inject constructor(private val repository: ProfileEditRepository) :
    BaseViewModel(repository) {

    private val updateMaster = MutableLiveData<MasterUpdate>()
    private val saveResult: LiveData<Resource<MasterUpdate>> = Transformations
        .switchMap(updateMaster) { masterUpdate ->
            master.value?.let { master ->
                repository.updateMaster(masterUpdate, master)
            } ?: AbsentLiveData.create()
        }

    fun updateMaster(masterUpdate: MasterUpdate) = updateMaster.setValue(masterUpdate)
    val saveResultEvent: LiveData<Event<Resource<MasterUpdate>>> = saveResult.map { Event(it) }

}
