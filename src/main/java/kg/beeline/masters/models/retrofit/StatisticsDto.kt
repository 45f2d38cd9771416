/*
 * Four whole-number totals, which Moshi serializes with StatisticsDtoJsonAdapter.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticsDto(
        val totalAppointments: Int,
        val totalClients: Int,
        val totalCostFrom: Int,
        val totalCostTo: Int
)
