/*
 * Builds the become-studio screen's navigation directions by forwarding each call to the profile
 * graph's shared subscribe and letter actions.
 */
package kg.beeline.masters.ui.profile.studio

import androidx.navigation.NavDirections
import kg.beeline.masters.ProfileGraphDirections

class BecomeStudioFragmentDirections private constructor() {
  companion object {
    fun actionSubscribeDialog(textResId: Int): NavDirections =
        ProfileGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = ProfileGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = ProfileGraphDirections.actionDialogLetter()
  }
}
