package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass

/**
 * Minutes from midnight; 0..0 means the day follows the master's common hours.
 */
@JsonClass(generateAdapter = true)
data class WorkTime(
  var start: Int = 0,
  var end: Int = 0
)
