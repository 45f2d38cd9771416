/*
 * Builds navigation directions from the weekly schedule screen: the day-off action is built
 * locally from its id, and the other three reuse the shared main-graph actions.
 */
package kg.beeline.masters.ui.schedule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R

/**
 * Never instantiated; callers use the companion functions.
 */
class WeekSchedFragmentDirections private constructor() {
    companion object {
        fun dayOff(): NavDirections = ActionOnlyNavDirections(R.id.dayOff)

        fun actionSubscribeDialog(textResId: Int): NavDirections =
            MainNavDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
    }
}
