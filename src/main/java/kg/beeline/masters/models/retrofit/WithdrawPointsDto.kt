/*
 * Pairs a customer id as Long with an integer point count.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawPointsDto(val customerId: Long, val points: Int)
