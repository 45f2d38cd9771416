/*
 * Four Retrofit PUTs each send the same PushSettings body to a different push-settings path and
 * return a PushSettings through LiveData<ApiResponse>. Because the body type is shared, only the
 * method chosen decides which path is hit.
 */
package kg.beeline.masters.retrofit

import androidx.lifecycle.LiveData

import kg.beeline.masters.models.room.PushSettings
import kg.beeline.masters.retrofit.livedata.ApiResponse

import retrofit2.http.Body
import retrofit2.http.PUT

interface PushSettingsService {

    @PUT("v1/secure/masters/push-settings/daily-report")
    fun updateDailyReport(@Body pushSettings: PushSettings): LiveData<ApiResponse<PushSettings>>

    @PUT("v1/secure/masters/push-settings/before-20-min")
    fun updateBefore20Min(@Body pushSettings: PushSettings): LiveData<ApiResponse<PushSettings>>

    @PUT("v1/secure/masters/push-settings/at-online-appointment")
    fun updateOnlineAppt(@Body pushSettings: PushSettings): LiveData<ApiResponse<PushSettings>>

    @PUT("v1/secure/masters/push-settings/on-cancel")
    fun updateOnCancel(@Body pushSettings: PushSettings): LiveData<ApiResponse<PushSettings>>
}
