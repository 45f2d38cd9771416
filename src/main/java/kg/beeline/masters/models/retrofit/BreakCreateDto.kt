/*
 * Holds a duration and start and end times as Longs, both tagged with the DateString annotation.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass
import kg.beeline.masters.retrofit.moshi.adapters.DateString

@JsonClass(generateAdapter = true)
data class BreakCreateDto(
        var duration: Int = 0,
        @DateString var startDate: Long = 0L,
        @DateString var endDate: Long = 0L
)
