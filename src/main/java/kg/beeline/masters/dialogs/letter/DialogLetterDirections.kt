/*
 * Navigation directions for the letter dialog: one local action leads to the description screen,
 * and three forward to global actions in MainNavDirections.
 */
package kg.beeline.masters.dialogs.letter

import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R

class DialogLetterDirections private constructor() {
  companion object {
    /**
     * The action takes no arguments, so ActionOnlyNavDirections wraps only the action id.
     */
    public fun actionDesc(): NavDirections = ActionOnlyNavDirections(R.id.action_desc)

    public fun actionSubscribeDialog(@StringRes text: Int): NavDirections =
        MainNavDirections.actionSubscribeDialog(text)

    public fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

    public fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
  }
}
