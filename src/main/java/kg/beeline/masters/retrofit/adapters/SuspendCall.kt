package kg.beeline.masters.retrofit.adapters

import kg.beeline.masters.retrofit.livedata.ApiResponse

import retrofit2.Response

/**
 * Any Exception becomes an error ApiResponse instead of propagating.
 */
suspend fun <T> suspendApiCall(apiService: suspend () -> Response<T>): ApiResponse<T> {
    return try {
        val response = apiService.invoke()
        ApiResponse(response)
    } catch (exception: Exception) {
        ApiResponse(exception)
    }
}
