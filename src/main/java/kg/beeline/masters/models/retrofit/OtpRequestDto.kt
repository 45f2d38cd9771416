/*
 * Holds a single phone string that Moshi maps to the JSON key "phone".
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpRequestDto constructor(
    var phone: String
)
