/*
 * Holds an access token and a refresh token, both required non-null strings.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenEntity(
    var token: String,
    var refreshToken: String
)
