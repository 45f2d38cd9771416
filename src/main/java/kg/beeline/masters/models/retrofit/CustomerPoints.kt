/*
 * Carries one integer points value, with a Moshi-generated JSON adapter.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerPoints(val points: Int)
