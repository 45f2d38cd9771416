/*
 * A percent value and an on/off flag, each defaulting when JSON omits it.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cashback(
  var percent: Int = 0,
  @Json(name = "state") var isEnabled: Boolean = false
)
