/*
 * Retrofit endpoints to list and fetch a master's clients and to list, fetch, block and unblock
 * blacklisted ones, each returning LiveData<ApiResponse<T>>.
 */
package kg.beeline.masters.retrofit

import androidx.lifecycle.LiveData

import kg.beeline.masters.models.room.Client
import kg.beeline.masters.models.room.ClientBlocked
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ClientsService {

    @GET("v1/secure/masters/clients")
    fun fetchAllClients(): LiveData<ApiResponse<List<Client>>>

    @GET("v1/secure/masters/clients/{id}")
    fun fetchClient(@Path("id") clientId: Long): LiveData<ApiResponse<Client>>

    // Blocked clients
    @GET("v1/secure/masters/clients/blacklisted")
    fun fetchAllBlockedClients(): LiveData<ApiResponse<List<ClientBlocked>>>

    @GET("v1/secure/masters/clients/blacklisted/{id}")
    fun fetchBlockedClient(@Path("id") clientId: Long): LiveData<ApiResponse<ClientBlocked>>

    /**
     * Blocking posts the whole Client and returns a ClientBlocked, while unblocking deletes by id
     * only.
     */
    @POST("v1/secure/masters/clients/blacklisted")
    fun blockClient(@Body client: Client): LiveData<ApiResponse<ClientBlocked>>

    /**
     * A null clientId makes Retrofit throw before any request is sent, because path values must be
     * non-null.
     */
    @DELETE("v1/secure/masters/clients/blacklisted/{id}")
    fun unblockClient(@Path("id") clientId: Long?): LiveData<ApiResponse<EmptyResponse>>
}
