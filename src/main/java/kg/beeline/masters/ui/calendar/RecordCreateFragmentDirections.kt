/*
 * Builds the navigation actions reachable from the record-creation screen. Two of them are
 * argument-free local actions, one is a local action that carries a timestamp, and three are
 * delegated to CalendarGraphDirections.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.CalendarGraphDirections
import kg.beeline.masters.R

class RecordCreateFragmentDirections private constructor() {
    companion object {
        fun actionServices(): NavDirections =
            ActionOnlyNavDirections(R.id.action_services)

        fun actionClients(): NavDirections =
            ActionOnlyNavDirections(R.id.action_clients)

        fun actionSuccess(dateTimeEpoch: Long): NavDirections =
            ActionSuccess(dateTimeEpoch)

        fun actionSubscribeDialog(textResId: Int): NavDirections =
            CalendarGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = CalendarGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections =
            CalendarGraphDirections.actionDialogLetter()
    }

    /**
     * Private, so it can only be built through actionSuccess. As a data class, two instances are
     * equal when their timestamps match.
     */
    private data class ActionSuccess(
        val dateTimeEpoch: Long
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The receiving destination must read the Long under this exact key, so the key and
            // the argument name have to stay in step.
            result.putLong("dateTimeEpoch", this.dateTimeEpoch)
            return result
        }

        override fun getActionId(): Int = R.id.action_success
    }
}
