/*
 * Adds the stored token to each passing request as an X-Authorization header, and lets a request
 * with no token go on unchanged.
 */
package kg.beeline.masters.retrofit.interceptor

import android.util.Log
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class StudioAuthInterceptor @Inject constructor(
    @Named("token") private var token: String?
) : Interceptor {

    fun setNewToken(newToken: String?) {
        token = newToken
        token = token?.let { token ->
            if (!token.contains("Bearer")) "Bearer $token" else token
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only whether a token is set is logged, never its value.
        Log.d("StudioAuthInterceptor", "intercept: hasToken=${token != null}")
        var request = chain.request()
        token?.let { token ->
            val requestHeaders = request.headers.newBuilder()
                .add(
                    "X-Authorization", token
                ).build()
            // The header is added rather than set, so an X-Authorization already on the request
            // stays and the token goes out as a second value.
            request = request.newBuilder().headers(requestHeaders).build()
        }
        return chain.proceed(request)
    }


    fun resetToken() {
        token = null
    }
}
