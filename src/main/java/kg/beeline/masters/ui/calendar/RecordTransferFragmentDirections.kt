/*
 * Gives the transfer screen three navigation actions, each handed unchanged to
 * CalendarGraphDirections, so destinations and arguments are defined there, not here.
 */
package kg.beeline.masters.ui.calendar

import androidx.navigation.NavDirections
import kg.beeline.masters.CalendarGraphDirections

class RecordTransferFragmentDirections private constructor() {
    companion object {
        /**
         * textResId is passed through untouched.
         */
        public fun actionSubscribeDialog(textResId: Int): NavDirections =
                CalendarGraphDirections.actionSubscribeDialog(textResId)

        public fun actionSubscribe(): NavDirections = CalendarGraphDirections.actionSubscribe()

        public fun actionDialogLetter(): NavDirections = CalendarGraphDirections.actionDialogLetter()
    }
}
