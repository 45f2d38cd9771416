/*
 * Data holder for id, address and instagram; missing JSON fields default to 0 or an empty string.
 */
package kg.beeline.masters.ui.welcome.register.otp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResponse(
    var id: Long = 0L,
    var address: String = "",
    var instagram: String = ""
)
