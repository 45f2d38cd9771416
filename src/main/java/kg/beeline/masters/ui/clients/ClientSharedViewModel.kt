/*
 * Holds two nullable Long LiveData fields that fragments sharing this ViewModel can post to and
 * observe.
 */
package kg.beeline.masters.ui.clients

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ClientSharedViewModel @Inject constructor() : ViewModel() {
    val updateClients = MutableLiveData<Long?>()
    val updateBlackList = MutableLiveData<Long?>()
}
