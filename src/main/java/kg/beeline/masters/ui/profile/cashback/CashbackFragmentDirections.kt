/*
 * Exposes the cashback screen's navigation actions by forwarding each call to the shared
 * ProfileGraphDirections, so these profile-graph actions can be used from here.
 */
package kg.beeline.masters.ui.profile.cashback

import androidx.navigation.NavDirections

import kg.beeline.masters.ProfileGraphDirections

class CashbackFragmentDirections private constructor() {
    companion object {

        fun actionSubscribeDialog(textResId: Int): NavDirections = ProfileGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = ProfileGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = ProfileGraphDirections.actionDialogLetter()
    }
}
