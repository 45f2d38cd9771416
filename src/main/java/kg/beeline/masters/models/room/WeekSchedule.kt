/*
 * Holds one WorkTime per weekday, each defaulting to a fresh WorkTime, and is serialized by
 * WeekScheduleJsonAdapter.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeekSchedule(
       var mon: WorkTime = WorkTime(),
       var tue: WorkTime = WorkTime(),
       var wed: WorkTime = WorkTime(),
       var thu: WorkTime = WorkTime(),
       var fri: WorkTime = WorkTime(),
       var sat: WorkTime = WorkTime(),
       var sun: WorkTime = WorkTime())
