/*
 * Turns either a thrown error or a Retrofit response into one result holding a success flag, code,
 * body, message and exception. The throwable constructor maps network failures to the app's
 * exceptions and fixes the code at 500. The response constructor keeps the HTTP code and pulls a
 * readable message from the error body.
 */
package kg.beeline.masters.retrofit.livedata

import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException
import kg.beeline.masters.shared.exception.NoInternetException
import kg.beeline.masters.shared.exception.ServerDownException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class ApiResponse<T> {
    constructor (error: Throwable) {
        exception =
            if (error is IOException) {
                // A ConnectException is kept unchanged unless its cause's text names an
                // unreachable network or a refused connection. A null cause prints as "null" and
                // matches neither.
                if (error is ConnectException) {
                    if (error.cause.toString().contains("Network is unreachable", true)) {
                        NoInternetException("Сеть недоступна", error)
                    } else if (error.cause.toString().contains("Connection refused", true)) {
                        ServerDownException("Ошибка сервера", error)
                    } else error
                } else if (error is UnknownHostException) {
                    NoInternetException("Сервер недоступен", error)
                } else if (error is CertPathValidatorException || error is SSLHandshakeException) {
                    ServerDownException("Истек сертификат сервера", error)
                } else {
                    // Any other IOException lands here, including Moshi's JsonEncodingException
                    // for malformed JSON.
                    ServerDownException("Неизвестная ошибка сервера", error)
                }
            } else error

        code = 500
        message = exception?.message
        isSuccessful = false
        body = null
    }

    constructor (response: Response<T>) {
        exception = null
        code = response.code()
        body = response.body()
        isSuccessful = response.isSuccessful
        message = if (!response.isSuccessful) {
            // The error body can be read only once, so it is read here and held in a local.
            val errorBodyString = response.errorBody()?.string()
            var errorMessage = "HTTP ${response.code()} ${response.message()}"
            // Prefer the server's "message" field when the error body is JSON
            if (!errorBodyString.isNullOrBlank()) {
                try {
                    // A 400 with {"message":"Bad code"} yields "Bad code". A non-JSON body, or one
                    // without that key, throws JSONException and keeps "HTTP 400 Bad Request".
                    errorMessage = JSONObject(errorBodyString).getString("message") ?: errorMessage
                } catch (e: JSONException) {
                }
            }
            errorMessage
        } else null
    }

    /**
     * Having no primary constructor, the class needs each constructor to assign all five of these
     * values itself.
     */
    val exception: Throwable?
    val code: Int
    val message: String?
    val isSuccessful: Boolean
    val body: T?

    override fun toString(): String {
        return "isSuccessful:$isSuccessful Code:$code Message:$message Body:$body"
    }
}
