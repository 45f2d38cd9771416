/*
 * Holds the selected services and the picked client as observable values, so screens sharing one
 * instance can exchange them.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kg.beeline.masters.models.EnrollService
import kg.beeline.masters.models.PickedClient

class RecordSharedViewModel @Inject constructor() : ViewModel() {

    val selectedServices = MutableLiveData<List<EnrollService>>()
    val pickedClient = MutableLiveData<PickedClient>()
}
