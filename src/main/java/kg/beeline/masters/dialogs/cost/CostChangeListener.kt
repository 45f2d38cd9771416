/*
 * Receives the cost type and its three amounts when the cost dialog is confirmed.
 */
package kg.beeline.masters.dialogs.cost

import kg.beeline.masters.models.CostType

interface CostChangeListener {
	fun onChange(costType: CostType, cost: Int, costFrom: Int, costTo: Int)
}
