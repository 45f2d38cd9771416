/*
 * Provides one local action for changing the number plus the three global actions, which are
 * forwarded to MainNavDirections.
 */
package kg.beeline.masters

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class StudioGraphDirections private constructor() {
  companion object {
    /**
     * The action has no arguments, so ActionOnlyNavDirections holding only its ID is enough.
     */
    fun actionChangeNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_change_number)

    fun actionSubscribeDialog(textResId: Int): NavDirections = MainNavDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
  }
}
