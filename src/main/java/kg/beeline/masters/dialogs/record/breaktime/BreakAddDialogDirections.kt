/*
 * Exposes the navigation actions available from the break dialog, each forwarding to the same
 * action on CalendarGraphDirections; the private constructor leaves only the companion functions
 * usable.
 */
package kg.beeline.masters.dialogs.record.breaktime

import androidx.navigation.NavDirections
import kg.beeline.masters.CalendarGraphDirections

class BreakAddDialogDirections private constructor() {
    companion object {
        fun actionSubscribeDialog(textResId: Int): NavDirections =
            CalendarGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = CalendarGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = CalendarGraphDirections.actionDialogLetter()
    }
}
