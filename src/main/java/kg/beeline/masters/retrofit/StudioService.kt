/*
 * Retrofit endpoints for the studio's own account cover its profile, booking URL, SMS settings and
 * updates.
 */
package kg.beeline.masters.retrofit

import androidx.lifecycle.LiveData

import kg.beeline.masters.models.retrofit.SmsDto
import kg.beeline.masters.models.retrofit.StudioDto
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface StudioService {

    /**
     * fetchMe and fetchStudio below hit the same v2 path, one as LiveData and one as a suspend
     * Response.
     */
    @GET("v2/secure/studios/me")
    fun fetchMe(): LiveData<ApiResponse<Studio>>

    @GET("v2/secure/studios/me")
    suspend fun fetchStudio(): Response<Studio>

    @GET("v1/secure/studios/booking-url")
    fun fetchBookingUrl(): LiveData<ApiResponse<Booking>>

    @PUT("v1/secure/studios/settings/sms")
    fun updateSmsSettings(@Body smsDto: SmsDto): LiveData<ApiResponse<EmptyResponse>>

    /**
     * The update sends and returns a StudioDto, not the Studio type fetched above.
     */
    @PUT("v1/secure/studios/me")
    fun updateStudio(@Body studioDto: StudioDto): LiveData<ApiResponse<StudioDto>>
}
