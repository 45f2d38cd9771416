/*
 * Holds one boolean parsed from the JSON key "correct".
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpResponse constructor(
    var correct: Boolean
)
