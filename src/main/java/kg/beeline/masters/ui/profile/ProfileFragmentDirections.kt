/*
 * Supplies the navigation actions that the profile screen fires. Seven functions each wrap an
 * action id from R in an argument-free ActionOnlyNavDirections. The last three pass through to the
 * ProfileGraphDirections actions of the same purpose.
 */
package kg.beeline.masters.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.ProfileGraphDirections
import kg.beeline.masters.R

/**
 * The private constructor means no instance is ever made, and callers use only the companion
 * functions.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        fun cashback(): NavDirections = ActionOnlyNavDirections(R.id.cashback)

        fun profileEdit(): NavDirections = ActionOnlyNavDirections(R.id.profileEdit)

        fun schedule(): NavDirections = ActionOnlyNavDirections(R.id.schedule)

        fun services(): NavDirections = ActionOnlyNavDirections(R.id.services)

        fun clients(): NavDirections = ActionOnlyNavDirections(R.id.clients)

        fun actionToStudio(): NavDirections = ActionOnlyNavDirections(R.id.action_to_studio)

        fun notifications(): NavDirections = ActionOnlyNavDirections(R.id.notifications)

        /**
         * textResId is passed unchanged as the action's argument.
         */
        fun actionSubscribeDialog(textResId: Int): NavDirections =
                ProfileGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections =
                ProfileGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections =
                ProfileGraphDirections.actionDialogLetter()
    }
}
