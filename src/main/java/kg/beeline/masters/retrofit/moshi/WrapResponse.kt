/*
 * Holds a server reply's envelope, where status and message default to empty strings and the
 * payload sits under the "response" key.
 */
package kg.beeline.masters.retrofit.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class WrapResponse<out T>(
        var status: String = "",
        var message: String = "",
        @Json(name = "response") val data: T
)
