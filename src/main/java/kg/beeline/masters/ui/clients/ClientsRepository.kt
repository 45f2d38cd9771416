/*
 * Supplies a master's clients and blocked clients as LiveData of Resource. Each method builds an
 * anonymous RoomResource, NetworkResource or NetworkResourceNullable in viewModelScope. List
 * fetches read the rows cached in Room for master.id and ask the service for fresh lists. Before a
 * list is saved, each row is stamped with that id and replaces the cached rows through
 * clearAndInsert. Blocking and unblocking call the service, then update the local tables: block
 * moves a client from the clients table to the blocked table, and unblock deletes the blocked row.
 */
package kg.beeline.masters.ui.clients

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.db.ClientBlockedDao
import kg.beeline.masters.db.ClientsDao
import kg.beeline.masters.models.room.Client
import kg.beeline.masters.models.room.ClientBase
import kg.beeline.masters.models.room.ClientBlocked
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.resource.RoomResource
import kg.beeline.masters.retrofit.ClientsService
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class ClientsRepository @Inject constructor(
    private val clientsDao: ClientsDao,
    private val clientBlockedDao: ClientBlockedDao,
    private val clientsService: ClientsService
) : BaseRepository() {

    fun fetchClients(master: Master): LiveData<Resource<List<Client>>> {
        return object : RoomResource<List<Client>>(viewModelScope) {

            override suspend fun saveCallResult(item: List<Client>) {
                // Rows are stamped with master.id so that getClients(master.id) in loadFromDb
                // returns them.
                item.forEach { it.masterId = master.id }
                clientsDao.clearAndInsert(master.id, item)
            }

            /**
             * Returns true for any cached data, including null or empty, so the service is asked
             * on every fetch.
             */
            override fun shouldFetch(data: List<Client>?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<List<Client>> {
                return clientsDao.getClients(master.id)
            }

            override fun createCall(): LiveData<ApiResponse<List<Client>>> {
                // The call takes no master, so the rows it returns are attributed to the master
                // passed to fetchClients.
                return clientsService.fetchAllClients()
            }
        }.asLiveData()
    }

    fun blockClient(master: Master, client: ClientBase): LiveData<Resource<ClientBlocked>> {
        return object : NetworkResource<ClientBlocked>(viewModelScope) {
            override suspend fun saveCallResult(item: ClientBlocked) {
                // The blocked record is saved under this master before the client row is deleted.
                // The local cache therefore moves the client from the clients list to the blocked
                // list.
                item.masterId = master.id

                clientBlockedDao.insert(item)
                clientsDao.deleteById(master.id, client.id)
            }

            override fun createCall(): LiveData<ApiResponse<ClientBlocked>> {
                // The client must be a Client at runtime, or this cast throws ClassCastException.
                return clientsService.blockClient(client as Client)
            }
        }.asLiveData()
    }

    fun fetchBlockedClients(master: Master): LiveData<Resource<List<ClientBlocked>>> {
        // Follows the same pattern as fetchClients, using the blocked-clients table and service
        // list.
        return object : RoomResource<List<ClientBlocked>>(viewModelScope) {
            override suspend fun saveCallResult(item: List<ClientBlocked>) {
                item.forEach { it.masterId = master.id }
                clientBlockedDao.clearAndInsert(master.id, item)
            }

            override fun shouldFetch(data: List<ClientBlocked>?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<List<ClientBlocked>> {
                return clientBlockedDao.getBlockedClients(master.id)
            }

            override fun createCall(): LiveData<ApiResponse<List<ClientBlocked>>> {
                return clientsService.fetchAllBlockedClients()
            }
        }.asLiveData()
    }

    fun unblockClient(master: Master, client: ClientBase): LiveData<Resource<EmptyResponse>> {
        return object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
            /**
             * The item may be null and is not read. A successful call only removes this master's
             * local blocked row for the client.
             */
            override suspend fun onSuccessCallResult(item: EmptyResponse?) {
                clientBlockedDao.deleteById(master.id, client.id)
            }

            override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
                return clientsService.unblockClient(client.id)
            }
        }.asLiveData()
    }
}
