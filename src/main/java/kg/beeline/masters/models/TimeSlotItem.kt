/*
 * Time slot with duration and time text; isChecked is mutable and defaults to false.
 */
package kg.beeline.masters.models

data class TimeSlotItem(
    val duration: Int,
    val time: String,
    var isChecked: Boolean = false
)
