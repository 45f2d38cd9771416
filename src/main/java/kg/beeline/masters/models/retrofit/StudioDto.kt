/*
 * Three required strings, serialized by Moshi with StudioDtoJsonAdapter.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudioDto(
    val name: String,
    val address: String,
    val instagram: String
)
