/*
 * Navigation actions for the SMS notification screen. Each one passes straight to the action of
 * the same name in ProfileGraphDirections, so the profile graph defines where they lead.
 */
package kg.beeline.masters.ui.notification

import androidx.navigation.NavDirections
import kg.beeline.masters.ProfileGraphDirections

class SmsNotifFragmentDirections private constructor() {
  companion object {
    fun actionSubscribeDialog(textResId: Int): NavDirections {
      return ProfileGraphDirections.actionSubscribeDialog(textResId)
    }

    fun actionSubscribe(): NavDirections {
      return ProfileGraphDirections.actionSubscribe()
    }

    fun actionDialogLetter(): NavDirections {
      return ProfileGraphDirections.actionDialogLetter()
    }
  }
}
