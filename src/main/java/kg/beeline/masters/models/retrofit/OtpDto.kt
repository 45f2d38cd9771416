/*
 * Pairs an Int otp with a phone string, both as mutable vars, with a Moshi-generated adapter.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpDto(
        var otp: Int,
        var phone: String
)
