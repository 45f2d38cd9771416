/*
 * Models one record with a user, a master, a time span, a cost and services, serialized by a
 * Moshi-generated adapter that maps the JSON amount keys onto the cost properties and passes both
 * dates through the DateString qualifier.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kg.beeline.masters.models.CostType
import kg.beeline.masters.retrofit.moshi.adapters.DateString

/**
 * Every property has a default, so any field missing from the JSON stays zero, empty, false or
 * FIXED.
 */
@JsonClass(generateAdapter = true)
data class Record(
        var id: Long = 0,
        var masterID: Long = 0,
        @Json(name = "amount")
        var cost: Int = 0,
        @Json(name = "amountFrom")
        var costFrom: Int = 0,
        @Json(name = "amountTo")
        var costTo: Int = 0,
        @Json(name = "amountType")
        var costType: CostType = CostType.FIXED,
        var userName: String = "",
        var userPhone: String = "",
        @DateString var startDate: Long = 0,
        @DateString var endDate: Long = 0,
        var isMock: Boolean = false,
        var isOnline: Boolean = false,
        var customerId: Long = 0,
        var duration: Int = 0,
        var description: String = "",
        var services: List<String> = mutableListOf()
)
