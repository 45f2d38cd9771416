package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

/**
 * One service offered in a speciality group; a missing name is empty.
 */
@JsonClass(generateAdapter = true)
data class GroupService(
        var name: String = ""
)
