/*
 * Holds one payment record whose fields all default to zero; the JSON keys start_period and
 * end_period map onto startPeriod and endPeriod.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
        var id: Long = 0,
        var masterID: Long = 0,
        var studioID: Long = 0,
        @Json(name = "start_period")
        var startPeriod: Long = 0,
        @Json(name = "end_period")
        var endPeriod: Long = 0,
        var amount: Int = 0
)
