/*
 * Holds a master's profile as one JSON-mapped value. Every property has a default, so JSON that
 * lacks keys still builds an object. Three properties use other JSON names: pushSetting,
 * isStudioMember and masterServices.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kg.beeline.masters.models.AUTHOR

/**
 * Moshi uses a dedicated adapter for this class. When their keys are absent, studioId falls back
 * to -1 and author to AUTHOR.MASTER.
 */
@JsonClass(generateAdapter = true)
data class Master(
    var id: Long = 0,
    var phoneNumber: String = "",
    var fullName: String = "",
    var address: String = "",
    var instagram: String = "",
    var isSmsOn: Boolean = false,
    var permissions: Permissions = Permissions(),
    @Json(name = "pushSetting") var pushSettings: PushSettings = PushSettings(),
    var schedule: MasterSchedule = MasterSchedule(),
    var cashback: Cashback = Cashback(),
    var studioId: Long = -1,
    var author: AUTHOR = AUTHOR.MASTER,
    @Json(name = "isStudioMember") var isStudioMember: Boolean = false,
    var membership: Membership = Membership(),
    var token: String = "",
    @Json(name = "masterServices") var specialities: MutableList<Speciality> = mutableListOf()
)
