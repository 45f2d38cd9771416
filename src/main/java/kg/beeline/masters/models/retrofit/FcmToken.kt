package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

/**
 * Body of the push token upload.
 */
@JsonClass(generateAdapter = true)
data class FcmToken(
    val token: String
)
