/*
 * Profile data exchanged as JSON; every property has a default, which the adapter uses when its
 * key is missing.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AyaProfileDto(
        var avatar: String? = null,
        var about: String = "",
        var materials: String = "",
        var experience: Int = 0,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var photos: MutableList<AyaPhotoDto> = mutableListOf<AyaPhotoDto>()
)
