/*
 * Gives the client picker the same calendar graph actions, each passed straight through to
 * CalendarGraphDirections with no extra logic.
 */
package kg.beeline.masters.ui.calendar

import androidx.navigation.NavDirections
import kg.beeline.masters.CalendarGraphDirections

class PickClientFragmentDirections private constructor() {
    companion object {
        fun actionSubscribeDialog(
            textResId: Int
        ): NavDirections = CalendarGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = CalendarGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = CalendarGraphDirections.actionDialogLetter()
    }
}
