/*
 * Holds one service's pricing and duration for a master; every field has a default, so Moshi can
 * still build it when JSON keys are absent.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass
import kg.beeline.masters.models.CostType

@JsonClass(generateAdapter = true)
data class Service(
    var id: Long = 0L,
    var specialityId: Long = 0L,
    var masterId: Long = 0L,
    var name: String = "",
    var cost: Int = 0,
    var costFrom: Int = 0,
    var costTo: Int = 0,
    var costType: CostType = CostType.FREE,
    var duration: Int = 0
)
