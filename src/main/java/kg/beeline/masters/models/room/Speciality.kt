/*
 * Holds a speciality and its nested services, which JSON carries under "childs". Every property
 * has a default.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Speciality(
    var localId: Long = 0,
    var id: Long = 0,
    var masterId: Long = 0,
    var name: String = "",
    @Json(name = "childs") var services: MutableList<Service> = mutableListOf<Service>()
)
