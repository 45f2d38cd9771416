/*
 * Named group of services; both fields default to empty when absent.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecGroup(
        var name: String = "",
        var services: MutableList<GroupService> = mutableListOf()
)
