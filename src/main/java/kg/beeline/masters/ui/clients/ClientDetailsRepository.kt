/*
 * Wraps the single-client and blocked-client fetches from ClientsService as NetworkResource
 * objects bound to viewModelScope, each exposed as LiveData of Resource. Every call builds a new
 * NetworkResource, so each invocation starts its own request; ClientDetailsViewModel calls these
 * from switchMap, once per id it posts.
 */
package kg.beeline.masters.ui.clients

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.models.room.Client
import kg.beeline.masters.models.room.ClientBlocked
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.ClientsService
import kg.beeline.masters.utils.result.Resource
import kg.beeline.masters.resource.NetworkResource

class ClientDetailsRepository @Inject constructor(
    val clientsService: ClientsService
) : BaseRepository() {

    fun fetchClientInfo(clientId: Long): LiveData<Resource<Client>> {
        return object : NetworkResource<Client>(viewModelScope) {
            override fun createCall() = clientsService.fetchClient(clientId)
        }.asLiveData()
    }

    /**
     * Same pattern as fetchClientInfo, but calls the blocked-client endpoint and yields
     * ClientBlocked.
     */
    fun fetchBlockedClientInfo(clientId: Long): LiveData<Resource<ClientBlocked>> {
        return object : NetworkResource<ClientBlocked>(viewModelScope) {
            override fun createCall() = clientsService.fetchBlockedClient(clientId)
        }.asLiveData()
    }
}
