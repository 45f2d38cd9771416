/*
 * Holds app settings with a default for every property, marked for Moshi to build a JSON adapter.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
  var id: Long = 1,
  var latestVersion: Int = 0,
  var helpNumber: String = "",
  var video1: String = "",
  var video2: String = "",
  var intervals: MutableList<Int> = mutableListOf()
)
