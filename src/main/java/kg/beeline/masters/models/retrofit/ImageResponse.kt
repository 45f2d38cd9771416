package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

/**
 * Reply to an image upload: where the stored image can be loaded from.
 */
@JsonClass(generateAdapter = true)
data class ImageResponse(
    val url: String
)
