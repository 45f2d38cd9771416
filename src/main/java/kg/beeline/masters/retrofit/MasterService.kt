/*
 * Retrofit endpoints for a master's own account cover the booking URL, payments, specialities,
 * cashback and SMS settings, profile updates, schedules, studio creation, customer points,
 * analytics and bulk service edits. Most return LiveData<ApiResponse<T>>. The suspend ones return
 * Response<T>, which does not throw on HTTP error codes. Several take nullable ids for @Path, yet
 * Retrofit throws IllegalArgumentException on a null path value, so callers must supply one.
 */
package kg.beeline.masters.retrofit

import androidx.lifecycle.LiveData

import kg.beeline.masters.models.retrofit.AddSpecsEntity
import kg.beeline.masters.models.retrofit.CustomerPoints
import kg.beeline.masters.models.retrofit.MasterUpdate
import kg.beeline.masters.models.retrofit.ServicesEntity
import kg.beeline.masters.models.retrofit.SmsDto
import kg.beeline.masters.models.retrofit.SpecialityGrouped
import kg.beeline.masters.models.retrofit.StatisticsDto
import kg.beeline.masters.models.retrofit.StudioDto
import kg.beeline.masters.models.retrofit.WithdrawPointsDto
import kg.beeline.masters.models.retrofit.WithdrawResult
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Cashback
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.models.room.Payment
import kg.beeline.masters.models.room.Speciality
import kg.beeline.masters.models.room.WeekSchedule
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

interface MasterService {

    @GET("v1/secure/masters/booking-url")
    fun fetchBookingUrl(): LiveData<ApiResponse<Booking>>

    @GET("v1/secure/masters/payments")
    fun fetchPayments(): LiveData<ApiResponse<List<Payment>>>

    /**
     * These two speciality lookups use paths outside the secure prefix that the other calls share.
     */
    @GET("v1/masters/specialities/grouped")
    fun fetchGroupedSpecialities(): LiveData<ApiResponse<List<SpecialityGrouped>>>

    @GET("v1/services/parents")
    fun fetchSpecialities(): LiveData<ApiResponse<List<Speciality>>>

    @POST("v1/secure/masters/specialities")
    fun addSpeciality(@Body body: AddSpecsEntity): LiveData<ApiResponse<EmptyResponse>>

    @DELETE("v1/secure/masters/specialities/{id}")
    fun deleteSpeciality(@Path("id") specId: Long?): LiveData<ApiResponse<EmptyResponse>>

    @PUT("v1/secure/masters/cashback")
    fun cashbackSetting(@Body cashback: Cashback): LiveData<ApiResponse<Cashback>>

    @PUT("v1/secure/masters/settings/sms")
    fun updateSmsSettings(@Body smsDto: SmsDto): LiveData<ApiResponse<EmptyResponse>>

    @PUT("v1/secure/masters/me")
    fun updateMe(@Body update: MasterUpdate): LiveData<ApiResponse<MasterUpdate>>

    @PUT("v1/secure/masters/schedules/{id}")
    fun updateSchedule(@Body schedule: MasterSchedule?, @Path("id") schedId: Long? = schedule?.id): LiveData<ApiResponse<MasterSchedule>>

    @PUT("v1/secure/masters/schedules/{id}")
    suspend fun updateScheduleSuspend(@Body schedule: MasterSchedule?, @Path("id") schedId: Long? = schedule?.id): Response<MasterSchedule>

    @POST("v1/secure/masters/studios")
    fun becomeStudio(@Body studioDto: StudioDto): LiveData<ApiResponse<EmptyResponse>>

    /**
     * Withdrawal posts a WithdrawPointsDto and returns a WithdrawResult, while fetchCustomerPoints
     * reads CustomerPoints for one customer id.
     */
    @POST("v1/secure/masters/customers/points/withdraw")
    fun withdrawPoints(@Body withdrawPoints: WithdrawPointsDto): LiveData<ApiResponse<WithdrawResult>>

    @GET("v1/secure/masters/customers/{customerId}/points")
    fun fetchCustomerPoints(@Path("customerId") customerId: Long): LiveData<ApiResponse<CustomerPoints>>

    /**
     * All three values go into the query string. For example, from=1000, to=2000 and
     * timeZone="UTC" yield ?fromMilli=1000&toMilli=2000&timeZone=UTC.
     */
    @GET("v1/secure/masters/analytics/clients-costs")
    fun fetchAnalytics(@Query("fromMilli") from: Long, @Query("toMilli") to: Long, @Query("timeZone") timeZone: String): LiveData<ApiResponse<StatisticsDto>>

    /**
     * Unlike updateSchedule, the id comes first and the body second, and the id has no default.
     */
    @PUT("v1/secure/masters/schedules/{id}/work-days")
    suspend fun updateWeekSchedule(@Path("id") schedId: Long?, @Body schedule: WeekSchedule): Response<EmptyResponse>

    /**
     * Creation (POST) and update (PUT) send the same ServicesEntity to one v2 bunch path and
     * differ only by HTTP method.
     */
    @POST("v2/secure/master-services/bunch")
    suspend fun createServicesSuspend(@Body services: ServicesEntity): Response<EmptyResponse>

    @PUT("v2/secure/master-services/bunch")
    suspend fun updateServicesSuspend(@Body services: ServicesEntity): Response<EmptyResponse>

    /**
     * Deletion is done per service id on a v1 path, not as a bunch.
     */
    @DELETE("v1/secure/master-services/{id}")
    suspend fun deleteServiceSuspend(@Path("id") serviceID: Long?): Response<EmptyResponse>
}
