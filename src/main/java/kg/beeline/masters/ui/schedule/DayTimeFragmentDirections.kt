/*
 * Lists the navigation actions available from the day-time screen: one local action to the weekly
 * schedule plus three that delegate to MainNavDirections.
 */
package kg.beeline.masters.ui.schedule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R

class DayTimeFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so the target destination receives an empty bundle.
         */
        fun weekSched(): NavDirections {
            return ActionOnlyNavDirections(R.id.week_sched)

        }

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
