/*
 * Holds a withdrawal outcome: customer id, integer amount, and master id.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawResult(
        val customerId: Long,
        val amount: Int,
        val masterId: Long)
