/*
 * Builds the navigation actions leaving the schedule menu: three argument-free local actions for
 * the day-time, day-off and vacation screens, and three that delegate to MainNavDirections.
 */
package kg.beeline.masters.ui.schedule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R

class ScheduleFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so these destinations get an empty
         * argument bundle.
         */
        fun dayTime(): NavDirections {
            return ActionOnlyNavDirections(R.id.day_time)

        }

        fun dayOff(): NavDirections {
            return ActionOnlyNavDirections(R.id.day_off)

        }

        fun vacation(): NavDirections {
            return ActionOnlyNavDirections(R.id.vacation)

        }

        /**
         * Passes textResId through unchanged.
         */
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
