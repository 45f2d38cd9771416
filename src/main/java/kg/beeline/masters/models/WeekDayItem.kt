/*
 * Weekday entry keyed by index; isDisabled is mutable and starts false.
 */
package kg.beeline.masters.models

data class WeekDayItem(
    val index: Int,
    var isDisabled: Boolean = false
)
