package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

/**
 * Body of sign-in: the phone number as username, and the password.
 */
@JsonClass(generateAdapter = true)
data class LoginEntity(
    val username: String,
    val password: String
)
