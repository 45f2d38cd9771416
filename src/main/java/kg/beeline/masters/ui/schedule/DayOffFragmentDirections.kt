/*
 * Supplies the navigation actions available from the day-off screen; all three delegate to
 * MainNavDirections, so they reach the same subscribe and letter destinations as the shared graph.
 */
package kg.beeline.masters.ui.schedule

import androidx.navigation.NavDirections

import kg.beeline.masters.MainNavDirections

class DayOffFragmentDirections private constructor() {
    companion object {
        fun actionSubscribeDialog(textResId: Int): NavDirections {
            return MainNavDirections.actionSubscribeDialog(textResId)
        }

        fun actionSubscribe(): NavDirections {
            return MainNavDirections.actionSubscribe()
        }

        fun actionDialogLetter(): NavDirections {
            return MainNavDirections.actionDialogLetter()
        }
    }
}
