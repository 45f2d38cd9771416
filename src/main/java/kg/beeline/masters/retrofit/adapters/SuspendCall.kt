package kg.beeline.masters.retrofit.adapters

import kg.beeline.masters.retrofit.livedata.ApiResponse

import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * Any Exception other than cancellation becomes an error ApiResponse instead of propagating.
 */
suspend fun <T> suspendApiCall(apiService: suspend () -> Response<T>): ApiResponse<T> {
    return try {
        val response = apiService.invoke()
        ApiResponse(response)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        ApiResponse(exception)
    }
}
