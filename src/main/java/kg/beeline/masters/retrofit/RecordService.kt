/*
 * Retrofit endpoints for appointment records cover fetching a master's records, either all of them
 * or by a start-date range, and fetching one by id. They also cover creating, updating and
 * deleting records or break records.
 */
package kg.beeline.masters.retrofit

import androidx.lifecycle.LiveData

import kg.beeline.masters.models.retrofit.BreakCreateDto
import kg.beeline.masters.models.retrofit.RecordDto
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RecordService {

    /**
     * The range bounds go in as query values. For example, from=100 and to=200 give
     * ?fromInMilli=100&toInMilli=200, and a null masterId makes Retrofit throw.
     */
    @GET("v1/secure/masters/{id}/appointments/start-date")
    fun fetchRecordsRange(@Path("id") masterId: Long?, @Query("fromInMilli") from: Long, @Query("toInMilli") to: Long): LiveData<ApiResponse<List<Record>>>

    @GET("v1/secure/masters/{id}/appointments")
    fun fetchRecords(@Path("id") masterId: Long?): LiveData<ApiResponse<List<Record>>>

    @GET("v1/secure/masters/appointments/{id}")
    fun fetchRecordById(@Path("id") recordId: Long): LiveData<ApiResponse<Record>>

    /**
     * This hits the same endpoint as fetchRecordById but returns Response<Record> for coroutine
     * callers, who must check isSuccessful.
     */
    @GET("v1/secure/masters/appointments/{id}")
    suspend fun fetchRecordByIdSuspend(@Path("id") recordId: Long): Response<Record>

    @PUT("v1/secure/masters/appointments/{id}")
    fun updateRecord(@Path("id") recordId: Long?, @Body recordDto: RecordDto): LiveData<ApiResponse<EmptyResponse>>

    @POST("v1/secure/masters/appointments")
    fun createRecord(@Body recordDto: RecordDto): LiveData<ApiResponse<EmptyResponse>>

    @DELETE("v1/secure/masters/appointments/{id}")
    fun deleteRecord(@Path("id") recordId: Long?): LiveData<ApiResponse<EmptyResponse>>

    /**
     * Unlike createRecord, which returns EmptyResponse, this call returns a Record.
     */
    @POST("v1/secure/masters/appointments/mock")
    fun createBreakRecord(@Body createDto: BreakCreateDto): LiveData<ApiResponse<Record>>
}
