/*
 * Navigation directions for the vacation screen, each delegating to MainNavDirections; the private
 * constructor leaves only the companion functions usable.
 */
package kg.beeline.masters.ui.schedule

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import kg.beeline.masters.MainNavDirections

class VacationFragmentDirections private constructor() {
  companion object {
    fun actionSubscribeDialog(@StringRes textResId: Int): NavDirections =
        MainNavDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
  }
}
