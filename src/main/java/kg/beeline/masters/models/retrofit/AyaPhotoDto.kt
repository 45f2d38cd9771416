/*
 * Holds a speciality id, an optional url and a list of labels, each with a default value.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AyaPhotoDto(
    var specialityId: Long = 0,
    var url: String? = null,
    var labels: List<String> = mutableListOf()
)
