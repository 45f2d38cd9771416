/*
 * Forwards each navigation action reachable from the select-service dialog to the same-named
 * CalendarGraphDirections action, passing textResId through unchanged. The private constructor
 * leaves only the companion functions usable.
 */
package kg.beeline.masters.dialogs.record.services

import androidx.navigation.NavDirections
import kg.beeline.masters.CalendarGraphDirections

class SelectServiceDialogDirections private constructor() {
  companion object {
    public fun actionSubscribeDialog(textResId: Int): NavDirections =
        CalendarGraphDirections.actionSubscribeDialog(textResId)

    public fun actionSubscribe(): NavDirections = CalendarGraphDirections.actionSubscribe()

    public fun actionDialogLetter(): NavDirections = CalendarGraphDirections.actionDialogLetter()
  }
}
