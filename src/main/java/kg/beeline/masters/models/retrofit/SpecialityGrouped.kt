/*
 * Speciality with id, name, a list of SpecGroup and a direct services list; every field defaults
 * to empty.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialityGrouped(
        var id: Long = 0L,
        var name: String = "",
        var groups: MutableList<SpecGroup> = mutableListOf(),
        var services: MutableList<GroupService> = mutableListOf()
)
