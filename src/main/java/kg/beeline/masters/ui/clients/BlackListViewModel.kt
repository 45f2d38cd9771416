/*
 * Exposes a master's blocked clients plus block and unblock actions as LiveData: each client set
 * on a private trigger becomes a repository call via switchMap, and its results are re-emitted
 * wrapped in Event.
 */
package kg.beeline.masters.ui.clients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kg.beeline.masters.models.room.ClientBase
import kg.beeline.masters.models.room.ClientBlocked
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class BlackListViewModel
@Inject constructor(repository: ClientsRepository) : BaseViewModel(repository) {

    private val clientToUnblock: MutableLiveData<ClientBase> = MutableLiveData()
    private val clientToBlock: MutableLiveData<ClientBase> = MutableLiveData()

    // Refetches whenever master is assigned, including the same value reassigned by refresh.
    val blacklist: LiveData<Resource<List<ClientBlocked>>> = master.switchMap { repository.fetchBlockedClients(it) }

    // Without a master there is nothing to act on, so an absent source is used
    private val _unblockClientResult: LiveData<Resource<EmptyResponse>> = clientToUnblock.switchMap { clientBase ->
        master.value?.let { repository.unblockClient(it, clientBase) } ?: AbsentLiveData.create()
    }
    // Same shape as the unblock stream: a client set while master is null yields an absent source
    // and no request.
    private val _blockClientResult: LiveData<Resource<ClientBlocked>> = clientToBlock.switchMap { clientBase ->
        master.value?.let { repository.blockClient(it, clientBase) } ?: AbsentLiveData.create()
    }

    val unblockClientResult: MediatorLiveData<Event<Resource<EmptyResponse>>> = MediatorLiveData()
    val blockClientResult: MediatorLiveData<Event<Resource<ClientBlocked>>> = MediatorLiveData()

    // Through addSource, the private switchMaps only run while the public mediators are observed.
    init {
        unblockClientResult.addSource(_unblockClientResult) {
            unblockClientResult.value = Event(it)
        }

        blockClientResult.addSource(_blockClientResult) {
            blockClientResult.value = Event(it)
        }
    }

    // Setting the same client twice still starts a second request, because MutableLiveData emits
    // on every assignment.
    fun unblockClient(client: ClientBase) {
        clientToUnblock.value = client
    }

    fun blockClient(client: ClientBase) {
        clientToBlock.value = client
    }

    // Reassigning master's own value re-triggers blacklist loading; does nothing while master is
    // null.
    fun refresh() {
        master.value?.let {
            master.value = it
        }
    }
}
