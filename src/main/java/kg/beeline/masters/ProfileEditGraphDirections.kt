/*
 * Lets this graph's screens open the shared subscribe, subscribe-dialog and letter-dialog actions,
 * all built by delegating to MainNavDirections.
 */
package kg.beeline.masters

import androidx.navigation.NavDirections

class ProfileEditGraphDirections private constructor() {
  companion object {
    fun actionSubscribeDialog(textResId: Int): NavDirections = MainNavDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
  }
}
