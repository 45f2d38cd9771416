/*
 * Pairs a Long masterId with an Int otp, both as mutable vars.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpBind(
        var masterId: Long,
        var otp: Int
)
