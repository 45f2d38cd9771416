/*
 * Retrofit endpoints for the aya profile cover fetching, publishing and updating it, managing its
 * photos, uploading image bytes and loading labels per speciality. The methods come in two styles.
 * The non-suspend ones return LiveData<ApiResponse<T>>, which needs a LiveData call adapter
 * registered with Retrofit. The suspend ones return Response<T> for coroutine callers, who must
 * check isSuccessful because HTTP error codes do not throw.
 */
package kg.beeline.masters.retrofit

import androidx.lifecycle.LiveData

import kg.beeline.masters.models.retrofit.AyaProfileDto
import kg.beeline.masters.models.retrofit.ImageResponse
import kg.beeline.masters.models.retrofit.PhotoAddEntity
import kg.beeline.masters.models.retrofit.PhotoUpdateEntity
import kg.beeline.masters.models.retrofit.SpecLabel
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface AyaService {

    @GET("v1/secure/masters/aya")
    fun fetchAyaProfile(): LiveData<ApiResponse<ProfileEntity>>

    @Multipart
    @POST("v1/secure/multipart/file/upload/byte")
    suspend fun uploadImageSuspend(@Part filePart: MultipartBody.Part): Response<ImageResponse>

    @POST("v1/secure/masters/aya/{profileId}/photos")
    suspend fun addPhotoSuspend(@Body photoAddEntity: PhotoAddEntity, @Path("profileId") profileId: Long?): Response<PhotoEntity>

    @PUT("v1/secure/masters/aya/{profileId}/photos")
    suspend fun updatePhotoSuspend(@Body entity: PhotoUpdateEntity, @Path("profileId") profileId: Long?): Response<PhotoEntity>

    @PUT("v1/secure/masters/aya/{profileId}/photos/{photoId}")
    fun makePhotoMain(@Path("profileId") profileId: Long, @Path("photoId") photoId: Long): LiveData<ApiResponse<PhotoEntity>>

    @DELETE("v1/secure/masters/aya/{profileId}/photos/{photoId}")
    fun deletePhoto(@Path("profileId") profileId: Long, @Path("photoId") photoId: Long): LiveData<ApiResponse<EmptyResponse>>

    /**
     * Omitting profileId fills it from profile.id through Kotlin's default argument.
     * updateProfileSuspend below hits the same endpoint the same way.
     */
    @PUT("v1/secure/masters/aya/{profileId}")
    fun updateProfile(@Body profile: ProfileEntity, @Path("profileId") profileId: Long? = profile.id): LiveData<ApiResponse<ProfileEntity>>

    @PUT("v1/secure/masters/aya/{profileId}")
    suspend fun updateProfileSuspend(@Body profile: ProfileEntity, @Path("profileId") profileId: Long? = profile.id): Response<ProfileEntity>

    @POST("v1/secure/masters/aya")
    fun publishProfile(@Body profile: AyaProfileDto): LiveData<ApiResponse<ProfileEntity>>

    @GET("v1/secure/masters/aya/labels/{specialityId}")
    fun fetchLabels(@Path("specialityId") specialityId: Long?): LiveData<ApiResponse<List<SpecLabel>>>

}
