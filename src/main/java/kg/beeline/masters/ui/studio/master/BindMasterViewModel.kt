/*
 * Looks up a master by phone number: onDefineMaster wraps the string in a PhoneNumberDto, each new
 * value starts repository.defineMaster through switchMap, and every emitted Resource is wrapped in
 * a one-shot Event on defineEvent.
 */
package kg.beeline.masters.ui.studio.master

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kg.beeline.masters.models.retrofit.MasterDefine
import kg.beeline.masters.models.retrofit.PhoneNumberDto
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseStudioViewModel
import kg.beeline.masters.utils.result.Resource

class BindMasterViewModel @Inject constructor(repository: BindMasterRepository) :
    BaseStudioViewModel(repository) {
    val phoneNumber = MutableLiveData<PhoneNumberDto>()
    /**
     * switchMap drops the previous lookup's LiveData when a new number arrives, so only the latest
     * result reaches defineEvent.
     */
    private val defineResult: LiveData<Resource<MasterDefine>> = phoneNumber.switchMap { repository.defineMaster(it) }
    /**
     * The lookup runs only while defineEvent has an active observer, because the mediator
     * subscribes to its sources only then.
     */
    val defineEvent = MediatorLiveData<Event<Resource<MasterDefine>>>().apply {
        addSource(defineResult) {
            value = Event(it)
        }
    }

    fun onDefineMaster(phoneNumber: String) {
        this.phoneNumber.value = PhoneNumberDto(phoneNumber)
    }
}
