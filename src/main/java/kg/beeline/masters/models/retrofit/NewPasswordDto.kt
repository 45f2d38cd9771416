/*
 * Holds a new password and a phone string, with a Moshi-generated adapter.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPasswordDto(
        val newPassword: String,
        val phone: String
)
