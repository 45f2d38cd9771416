/*
 * Offers the push-settings screen only profile-graph actions, each forwarded unchanged to
 * ProfileGraphDirections, with none of its own.
 */
package kg.beeline.masters.ui.notification

import androidx.navigation.NavDirections
import kg.beeline.masters.ProfileGraphDirections

class PushNotifFragmentDirections private constructor() {
  companion object {
    fun actionSubscribeDialog(textResId: Int): NavDirections =
        ProfileGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = ProfileGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = ProfileGraphDirections.actionDialogLetter()
  }
}
