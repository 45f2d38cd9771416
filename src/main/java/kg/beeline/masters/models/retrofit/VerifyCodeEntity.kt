/*
 * Carries a single integer code; the value cannot be null.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCodeEntity(
    var code: Int
)
