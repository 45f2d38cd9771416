/*
 * Holds one photo's ids, URL, publish status, labels and main flag; every property has a default,
 * so any subset can be given when constructing one.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass
import kg.beeline.masters.models.PublishStatus

@JsonClass(generateAdapter = true)
data class PhotoEntity(
        var id: Long = 0,
        var profileId: Long = 0,
        var masterId: Long = 0,
        var specialityId: Long = 0,
        var url: String? = null,
        var status: PublishStatus = PublishStatus.UNPUBLISHED,
        var labels: MutableList<String> = mutableListOf(),
        var isMain: Boolean = false
)
