/*
 * Holds one master's profile, including location coordinates, rating text, publication status and
 * photos, as a mutable data class whose every field has a default, so an empty instance can be
 * built.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass
import kg.beeline.masters.models.PublishStatus

/**
 * Moshi generates this class's JSON adapter at build time rather than using reflection.
 */
@JsonClass(generateAdapter = true)
data class ProfileEntity(
    var id: Long = 0,
    var masterId: Long = 0,
    var fullName: String = "",
    var avatar: String? = null,
    var address: String = "",
    var averageGrade: String = "",
    var viewCount: Int = 0,
    var about: String = "",
    var materials: String = "",
    var experience: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var status: PublishStatus = PublishStatus.UNPUBLISHED,
    var photos: List<PhotoEntity> = arrayListOf()
)
