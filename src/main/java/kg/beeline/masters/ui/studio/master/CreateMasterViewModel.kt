/*
 * Turns a create-master form submission into a server request. onCreate packs the fields into a
 * CreateMasterDto, each new DTO starts repository.createMaster for the current studio through
 * switchMap, and every resulting Resource is wrapped in a one-shot Event for the UI.
 */
package kg.beeline.masters.ui.studio.master

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kg.beeline.masters.models.retrofit.CreateMasterDto
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseStudioViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class CreateMasterViewModel @Inject constructor(repository: CreateMasterRepository) :
    BaseStudioViewModel(repository) {

    private val createDto = MutableLiveData<CreateMasterDto>()
    private val createResult: LiveData<Resource<Master>> = createDto.switchMap { dto ->
        studio.value?.let { repository.createMaster(it, dto) } ?: AbsentLiveData.create()
    }
    val createEvent: LiveData<Event<Resource<Master>>> = createResult.map { Event(it) }

    fun onCreate(fullName: String, password: String, phoneNumber: String) {
        // The DTO takes phoneNumber before password, the reverse of onCreate's parameter order.
        createDto.value = CreateMasterDto(fullName, phoneNumber, password)
    }
}
