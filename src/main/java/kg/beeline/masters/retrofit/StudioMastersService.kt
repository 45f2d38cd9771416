/*
 * Retrofit endpoints for a studio's masters cover listing them, looking one up by phone number,
 * creating an account master, binding with an OTP, unbinding and setting permissions, all
 * returning LiveData<ApiResponse<T>>.
 */
package kg.beeline.masters.retrofit

import androidx.lifecycle.LiveData

import kg.beeline.masters.models.retrofit.CreateMasterDto
import kg.beeline.masters.models.retrofit.MasterDefine
import kg.beeline.masters.models.retrofit.OtpBind
import kg.beeline.masters.models.retrofit.PhoneNumberDto
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Permissions
import kg.beeline.masters.models.room.StudioMaster
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StudioMastersService {
    @GET("v1/secure/studios/master")
    fun fetchMasters(): LiveData<ApiResponse<List<StudioMaster>>>

    /**
     * The phone number goes in a PhoneNumberDto body rather than in the path.
     */
    @POST("v1/secure/studios/define")
    fun defineMaster(@Body phoneNumber: PhoneNumberDto): LiveData<ApiResponse<MasterDefine>>

    /**
     * Unlike bindMaster, which returns EmptyResponse, creation returns a Master.
     */
    @POST("v1/secure/studios/account-master")
    fun createMaster(@Body createMaster: CreateMasterDto): LiveData<ApiResponse<Master>>

    @POST("v1/secure/studios/master/bind")
    fun bindMaster(@Body otpBind: OtpBind): LiveData<ApiResponse<EmptyResponse>>

    /**
     * Unbinding is a DELETE by master id with no body.
     */
    @DELETE("v1/secure/studios/master/{id}")
    fun unbindMaster(@Path("id") masterId: Long): LiveData<ApiResponse<EmptyResponse>>

    /**
     * Permissions are posted, not put, under the master's id path.
     */
    @POST("v1/secure/studios/master/{id}/permissions")
    fun updatePermissions(@Path("id") masterId: Long, @Body permissions: Permissions): LiveData<ApiResponse<EmptyResponse>>
}
