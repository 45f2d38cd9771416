/*
 * Holds a studio's token, phone, password, contact fields, SMS flag, membership and masters; every
 * property has a default, so JSON may omit any.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Studio(
    var id: Long = 0,

    var token: String = "",
    var phoneNumber: String = "",
    var password: String = "",
    var name: String = "",
    var address: String = "",
    var instagram: String = "",
    var isSmsOn: Boolean = false,

    var membership: Membership = Membership(),

    var masters: MutableList<Master> = mutableListOf()
)
