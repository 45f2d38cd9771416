/*
 * Builds the map screen's navigation directions by forwarding each call to the profile-edit
 * graph's shared actions, so this screen reuses those subscribe and letter dialogs.
 */
package kg.beeline.masters.ui.profile.map

import androidx.navigation.NavDirections
import kg.beeline.masters.ProfileEditGraphDirections

class MapFragmentDirections private constructor() {
  companion object {
    fun actionSubscribeDialog(textResId: Int): NavDirections =
        ProfileEditGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = ProfileEditGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = ProfileEditGraphDirections.actionDialogLetter()
  }
}
