/*
 * Gathers cost-picker settings in mutable properties, which build() reads once to create a
 * CostPickerDialogFragment, so changes made after build() do not reach that fragment.
 */
package kg.beeline.masters.dialogs.cost

import android.os.Bundle
import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.parcelable.CostPickerModel

@CostPickerMaker
class CostPickerBuilder {
    var serviceName: String = ""
    var costType: CostType = CostType.FREE
    var cost: Int = 0
    var costFrom: Int = 0
    var costTo: Int = 0

    var onConfirmListener: CostChangeListener? = null

    fun build(): CostPickerDialogFragment {
        return CostPickerDialogFragment().apply {
            arguments = Bundle().apply {
                // The settings are packed as one CostPickerModel parcelable under a string key in
                // the fragment's arguments.
                putParcelable(
                    "kg.beeline.masters.dialogs.cost.CostPickerDialogFragment",
                    CostPickerModel(
                        serviceName,
                        costType,
                        cost,
                        costFrom,
                        costTo
                    )
                )
            }
            // The listener goes straight onto the fragment, not into the Bundle, and stays null
            // when none was set.
            this.listener = onConfirmListener
        }
    }
}
