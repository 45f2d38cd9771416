package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

/**
 * Sign-up fields, each of which falls back to an empty string when its key is absent from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class SignUpEntity(
  var fullName: String = "",
  var phoneNumber: String = "",
  var password: String = ""
)
