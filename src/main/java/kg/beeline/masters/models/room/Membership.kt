/*
 * Holds a member's trial window, pro status, plan and subscription window. Every field has a
 * default, and isPro maps to JSON key isProAccount.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Membership(
    val isTrial: Boolean = false,
    val trialStart: Long = 0,
    val trialEnd: Long = 1579543200000,
    @Json(name = "isProAccount") val isPro: Boolean = false,
    var membershipPlan: MembershipPlan = MembershipPlan(),
    val subscriptionPeriodStart: Long = 0,
    val subscriptionPeriodEnd: Long = 1576864800000
)
