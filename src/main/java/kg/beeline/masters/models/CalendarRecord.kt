/*
 * Pairs a time string and its minute of the day with a Record, which may be null and can be
 * replaced.
 */
package kg.beeline.masters.models

import kg.beeline.masters.models.room.Record

data class CalendarRecord (
    val time: String,
    val minuteOfDay: Int,
    var record: Record?
)
