/*
 * Moshi-serializable service record; only id and name are required, others default.
 */
package kg.beeline.masters.models

import com.squareup.moshi.JsonClass

/**
 * Generated adapter fills absent JSON fields with the constructor defaults.
 */
@JsonClass(generateAdapter = true)
data class ServiceItem(
    val id: Long,
    val name: String,
    var cost: Int = 0,
    var costType: CostType = CostType.FREE,
    var costFrom: Int = 0,
    var costTo: Int = 0,
    var duration: Int = 0,
    var isCached: Boolean = false,
    var specialityId: Long = 0,
)
