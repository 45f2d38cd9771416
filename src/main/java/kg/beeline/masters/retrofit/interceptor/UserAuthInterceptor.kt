/*
 * Does the same header injection as the other interceptors, but the token is volatile and can be
 * read through privateToken. A write from setNewToken or resetToken is therefore seen by the next
 * request on any thread.
 */
package kg.beeline.masters.retrofit.interceptor

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class UserAuthInterceptor @Inject constructor(
    @Named("token") @Volatile private var token: String?
) : Interceptor {

    val privateToken: String?
        get() = token

    fun setNewToken(newToken: String?) {
        token = newToken?.let { token ->
            if (!token.contains("Bearer")) "Bearer $token" else token
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The field is read once here, so a reset during this call does not change the header
        // already chosen.
        token?.let { token ->
            val requestHeaders = request.headers.newBuilder()
                .add(
                    "X-Authorization", token
                ).build()
            request = request.newBuilder().headers(requestHeaders).build()
        }
        return chain.proceed(request)
    }


    fun resetToken() {
        token = null
    }
}
