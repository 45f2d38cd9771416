/*
 * Groups a user's name, phone, service ids, duration, amount, description and start and end dates.
 * Every property has a default, so absent JSON keys keep empty or zero values.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass
import kg.beeline.masters.retrofit.moshi.adapters.DateString

@JsonClass(generateAdapter = true)
data class RecordDto(
    // Personal data
    var userName: String = "",
    var userPhone: String = "",
    var serviceIds: MutableList<Long> = mutableListOf(),
    var duration: Int = 0,
    var amount: Int = 0,
    var description: String = "",
    @DateString var startDate: Long = 0,
    @DateString var endDate: Long = 0,
)
