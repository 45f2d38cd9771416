/*
 * Holds one phone number string mapped to the JSON key "phoneNumber".
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberDto constructor(
    var phoneNumber: String
)
