/*
 * Mutable schedule entry for one labelled day, with start and end values and an off-day flag.
 */
package kg.beeline.masters.models

data class DayScheduleItem(
    val label: String,
    var start: Int = 0,
    var end: Int = 0,
    var isOffDay: Boolean = false
)
