/*
 * Holds a master ID and a URL; masterId falls back to 0 when absent.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Booking(
  var masterId: Long = 0,
  val url: String
)
