/*
 * Gives the service-add screen its navigation actions by delegating each one to the graph-level
 * ServicesGraphDirections. The private constructor leaves only the companion functions usable.
 */
package kg.beeline.masters.ui.service.add

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import kg.beeline.masters.ServicesGraphDirections

class ServiceAddFragmentDirections private constructor() {
    companion object {
        fun actionSubscribeDialog(@StringRes textResId: Int): NavDirections = ServicesGraphDirections.actionSubscribeDialog(
                textResId
        )

        fun actionSubscribe(): NavDirections = ServicesGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = ServicesGraphDirections.actionDialogLetter()
    }
}
