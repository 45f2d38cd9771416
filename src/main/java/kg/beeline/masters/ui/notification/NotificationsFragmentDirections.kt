/*
 * Navigation factories for the notifications screen: push and SMS actions take no arguments, while
 * subscribe, subscribe dialog and letter actions forward to ProfileGraphDirections.
 */
package kg.beeline.masters.ui.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.ProfileGraphDirections
import kg.beeline.masters.R

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionPush(): NavDirections = ActionOnlyNavDirections(R.id.action_push)

    fun actionSms(): NavDirections = ActionOnlyNavDirections(R.id.action_sms)

    /**
     * textResId is passed through unchanged.
     */
    fun actionSubscribeDialog(textResId: Int): NavDirections =
        ProfileGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = ProfileGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = ProfileGraphDirections.actionDialogLetter()
  }
}
