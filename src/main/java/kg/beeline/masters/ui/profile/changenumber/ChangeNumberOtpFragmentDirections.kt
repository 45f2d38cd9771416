/*
 * Offers the navigation actions available from the OTP screen. Each action forwards to
 * ChangeNumberNavDirections with its arguments unchanged, and the private constructor leaves the
 * companion functions as the only entry point.
 */
package kg.beeline.masters.ui.profile.changenumber

import androidx.navigation.NavDirections
import kg.beeline.masters.ChangeNumberNavDirections

class ChangeNumberOtpFragmentDirections private constructor() {
    companion object {
        fun actionSubscribeDialog(textResId: Int): NavDirections = ChangeNumberNavDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = ChangeNumberNavDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = ChangeNumberNavDirections.actionDialogLetter()
    }
}
