/*
 * Holds a photo id and its labels, both required in JSON.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoUpdateEntity(
    val id: Long,
    val labels: MutableList<String>
)
