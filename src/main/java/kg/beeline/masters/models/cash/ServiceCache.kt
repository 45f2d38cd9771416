/*
 * Mutable record of one service, holding speciality and master ids plus price and duration fields.
 */
package kg.beeline.masters.models.cash

import kg.beeline.masters.models.CostType

/**
 * All properties have defaults, so ServiceCache() gives zero ids and costs, an empty name and
 * CostType.FREE.
 */
data class ServiceCache(
    var id: Long = 0,
    var specialityId:Long = 0,
    var masterId:Long = 0,
    var name:String = "",
    var cost:Int = 0,
    var costFrom:Int = 0,
    var costTo:Int = 0,
    var costType: CostType = CostType.FREE,
    var duration:Int = 0
)
