/*
 * Holds a user profile with id, name, phone, role, verification status and an optional Master.
 * Moshi generates its JSON adapter, and every property has a default.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass

import kg.beeline.masters.models.ROLE
import kg.beeline.masters.models.VerificationStatus

@JsonClass(generateAdapter = true)
data class User(
    var id: Long = 0,
    var fullName: String = "default",
    var phoneNumber: String = "",
    var role: ROLE = ROLE.BASIC,
    var status: VerificationStatus = VerificationStatus.UNVERIFIED,
    var master: Master? = null
)
