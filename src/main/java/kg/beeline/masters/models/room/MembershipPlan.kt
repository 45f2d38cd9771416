/*
 * Pairs a Member value with an integer price, defaulting to Member.ALL and 0.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass
import kg.beeline.masters.models.Member

@JsonClass(generateAdapter = true)
data class MembershipPlan(
    val name: Member = Member.ALL,
    val price: Int = 0
)
