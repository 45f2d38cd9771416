/*
 * Forwards each navigation action to MainNavDirections, so the finance screen reaches these
 * destinations through the global main-graph actions.
 */
package kg.beeline.masters.ui.finance

import androidx.navigation.NavDirections
import kg.beeline.masters.MainNavDirections

class FinanceFragmentDirections private constructor() {
  companion object {
    fun actionSubscribeDialog(textResId: Int): NavDirections =
        MainNavDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
  }
}
