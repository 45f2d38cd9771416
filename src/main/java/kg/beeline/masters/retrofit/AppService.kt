/*
 * Declares the Retrofit GET that loads the Android app config as LiveData wrapping an ApiResponse.
 */
package kg.beeline.masters.retrofit

import androidx.lifecycle.LiveData

import kg.beeline.masters.models.room.Config
import kg.beeline.masters.retrofit.livedata.ApiResponse

import retrofit2.http.GET

interface AppService {

    @GET("v1/mobile/config/android")
    fun fetchConfig(): LiveData<ApiResponse<Config>>
}
