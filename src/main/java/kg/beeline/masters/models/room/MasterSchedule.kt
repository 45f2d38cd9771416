/*
 * Holds one master schedule: working-day bounds, vacation range, interval, off days, an optional
 * week schedule and lunch bounds, with a default for every property.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names are the keys used on the wire; MasterScheduleJsonAdapter uses the same keys.
 */
@JsonClass(generateAdapter = true)
data class MasterSchedule(
    var id: Long = 0L,
    var startDayTime : Int = 9*60,
    var endDayTime : Int = 18*60,
    @Json(name = "startVacationEpoch")
    var vacationStart : Long = 0L,
    @Json(name = "endVacationEpoch")
    var vacationEnd : Long = 0L,
    var interval  : Int = 30,
    var specificOffDays : MutableList<Long> = mutableListOf(),
    var offDays : MutableList<Int> = mutableListOf(),
    @Json(name = "workdays")
    var weekSchedule: WeekSchedule? = null,
    var lunchStart : Int = 0,
    var lunchEnd : Int = 0
)
