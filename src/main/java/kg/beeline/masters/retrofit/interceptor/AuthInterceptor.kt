/*
 * Sends the current token on every request as an X-Authorization header. setNewToken and
 * resetToken change that token, and because the class is a singleton, every request sees the same
 * value.
 */
package kg.beeline.masters.retrofit.interceptor

import android.util.Log
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AuthInterceptor @Inject constructor(
    @Named("token") private var token: String?
) : Interceptor {

    fun setNewToken(newToken: String?) {
        token = newToken
        // The prefix is added only when the text does not already contain "Bearer" anywhere, so
        // "abc" becomes "Bearer abc", "Bearer abc" is left as is, and null stays null.
        token = token?.let { token ->
            if (!token.contains("Bearer")) "Bearer $token" else token
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d("AuthInterceptor", "intercept: hasToken=${token != null}")
        var request = chain.request()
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
