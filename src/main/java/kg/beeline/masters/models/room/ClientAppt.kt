/*
 * Client appointment mapped by ClientApptJsonAdapter; startDate is a Long passed through the
 * @DateString adapter, and every field defaults to zero or empty.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass
import kg.beeline.masters.retrofit.moshi.adapters.DateString

@JsonClass(generateAdapter = true)
data class ClientAppt(
        var id: Long = 0,
        var amount: Int = 0,
        var description: String = "",
        @DateString var startDate: Long = 0,
        var services: MutableList<String> = arrayListOf())
