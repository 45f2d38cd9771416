/*
 * A data record for Moshi with id, fullName, address and instagram; the defaults allow a
 * no-argument constructor.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("unused")
data class MasterUpdate(
    var id: Long = 0,
    var fullName: String = "",
    var address: String = "",
    var instagram: String = ""
)
