/*
 * Navigation directions for the letter description dialog; every action is forwarded to the global
 * MainNavDirections, which defines the destinations.
 */
package kg.beeline.masters.dialogs.letter

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import kg.beeline.masters.MainNavDirections

class DialogLetterDescDirections private constructor() {
  companion object {
    public fun actionSubscribeDialog(@StringRes text: Int): NavDirections =
        MainNavDirections.actionSubscribeDialog(text)

    public fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

    public fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
  }
}
