/*
 * Moshi envelope pairing status and error strings with a typed data payload.
 */
package kg.beeline.masters.retrofit

import com.squareup.moshi.Json

data class ResponseWrapper<out T>(
    var status: String,
    var error: String,
    @Json(name = "data") val data: T
)
