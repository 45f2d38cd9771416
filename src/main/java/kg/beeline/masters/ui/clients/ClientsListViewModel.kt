/*
 * Shows a master's client list and lets the user block a client. The list comes from the
 * repository and is fetched again each time `master` emits, and refresh forces this by re-emitting
 * it. blockClient stores the chosen client, and switchMap turns it into a block request for the
 * current master. Each result of that request is wrapped in an Event and published through
 * blockClientResult.
 */
package kg.beeline.masters.ui.clients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import kg.beeline.masters.models.room.Client
import kg.beeline.masters.models.room.ClientBase
import kg.beeline.masters.models.room.ClientBlocked
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class ClientsListViewModel @Inject constructor(
    repository: ClientsRepository
) : BaseViewModel(repository) {

    private val clientToBlock = MutableLiveData<ClientBase>()
    /**
     * A new client replaces the previous request source. If no master is set yet, no request is
     * made and AbsentLiveData is used instead.
     */
    private val _blockClientResult: LiveData<Resource<ClientBlocked>> = Transformations.switchMap(clientToBlock) { c ->
        master.value?.let { m -> repository.blockClient(m, c) } ?: AbsentLiveData.create()
    }
    val blockClientResult = MediatorLiveData<Event<Resource<ClientBlocked>>>()

    val clients: LiveData<Resource<List<Client>>> = Transformations.switchMap(master) { m -> repository.fetchClients(m) }

    init {
        // Each emission of the block request becomes a new Event.
        blockClientResult.addSource(_blockClientResult) { r ->
            blockClientResult.value = Event(r)
        }
    }

    fun blockClient(client: ClientBase) {
        clientToBlock.value = client
    }

    // Re-emits the current master so that the client list is loaded again
    fun refresh() {
        // Setting the same value still notifies the switchMap in `clients`. If master is null,
        // nothing is reloaded.
        master.value?.let { m -> master.value = m }
    }
}
