/*
 * Holds four push-notification switches, all off by default; Moshi generates the adapter, which
 * reads onlineAppointment from the JSON key atOnlineAppointment.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushSettings(
    @field:Json(name = "atOnlineAppointment")
    var onlineAppointment: Boolean = false,
    var before20Min: Boolean = false,
    var dailyReport: Boolean = false,
    var onCancel: Boolean = false
)
