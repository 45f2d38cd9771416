/*
 * Loads one client's details, choosing the open or blocked endpoint by the client's status.
 * setClient stores the ClientDetails and posts its id to one of two id LiveDatas. Each id LiveData
 * is switchMapped to a repository fetch, and both results feed the single client mediator wrapped
 * in Event. refresh re-posts the stored id, so it does nothing until setClient has run.
 */
package kg.beeline.masters.ui.clients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import kg.beeline.masters.models.ClientStatus
import kg.beeline.masters.models.parcelable.ClientDetails
import kg.beeline.masters.models.room.Client
import kg.beeline.masters.models.room.ClientBase
import kg.beeline.masters.models.room.ClientBlocked
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.Resource

class ClientDetailsViewModel @Inject constructor(
    repository: ClientDetailsRepository
) : BaseViewModel(repository) {
    private val clientId = MutableLiveData<Long>()
    private val clientBlockedId = MutableLiveData<Long>()
    private var clientDetails = MutableLiveData<ClientDetails>()

    private val clientResult: LiveData<Resource<Client>> = Transformations.switchMap(clientId) {
        repository.fetchClientInfo(it)
    }
    private val clientBlockedResult: LiveData<Resource<ClientBlocked>> = Transformations.switchMap(clientBlockedId) {
        repository.fetchBlockedClientInfo(it)
    }

    /**
     * Either source sets the same value, typed as ClientBase, so observers see whichever fetch
     * emitted most recently.
     */
    val client = MediatorLiveData<Event<Resource<ClientBase>>>().apply {
        addSource(clientResult) {
            value = Event(it)
        }
        addSource(clientBlockedResult) {
            value = Event(it)
        }
    }

    fun setClient(client: ClientDetails) {
        clientDetails.value = client
        // The when has no else branch, so a status other than OPEN or BLOCKED posts no id and
        // starts no fetch.
        when (client.clientStatus) {
            ClientStatus.OPEN -> clientId.value = client.clientId
            ClientStatus.BLOCKED -> clientBlockedId.value = client.clientId
        }
    }

    // Re-posting the current id makes switchMap fetch the client again
    fun refresh() {
        // Reads the status from the stored details, not from the ids, so it re-posts only the id
        // that setClient last chose; a null id is skipped.
        clientDetails.value?.let { details ->
            when (details.clientStatus) {
                ClientStatus.OPEN -> {
                    clientId.value?.let { clientId.value = it }
                }
                ClientStatus.BLOCKED -> {
                    clientBlockedId.value?.let { clientBlockedId.value = it }
                }
            }
        }
    }
}
