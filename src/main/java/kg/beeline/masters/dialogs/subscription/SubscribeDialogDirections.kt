/*
 * Lists the navigation actions reachable from the subscribe dialog. The subscription-info action
 * is built here from its action id with no arguments, and the other three forward to
 * MainNavDirections.
 */
package kg.beeline.masters.dialogs.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R

class SubscribeDialogDirections private constructor() {
    companion object {
        fun actionSubscribeInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_subscribe_info)

        fun actionSubscribeDialog(textResId: Int): NavDirections = MainNavDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
    }
}
