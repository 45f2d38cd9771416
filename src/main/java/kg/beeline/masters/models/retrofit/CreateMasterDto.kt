/*
 * Request body with three required strings and three integer fields that default to 540, 1080 and
 * 30.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMasterDto(
    var fullName: String,
    var phoneNumber: String,
    var password: String,
    var startDayTime: Int = 9 * 60,
    var endDayTime: Int = 18 * 60,
    var interval: Int = 30
)
