/*
 * Lists the navigation actions reachable from the client details screen; each one forwards to the
 * matching ProfileGraphDirections factory, so the destinations and arguments are set there.
 */
package kg.beeline.masters.ui.clients

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import kg.beeline.masters.ProfileGraphDirections

class ClientDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The string resource id is passed on unchanged.
         */
        fun actionSubscribeDialog(@StringRes textResId: Int): NavDirections =
            ProfileGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = ProfileGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = ProfileGraphDirections.actionDialogLetter()
    }
}
