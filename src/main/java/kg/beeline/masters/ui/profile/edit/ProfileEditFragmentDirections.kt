/*
 * Builds the navigation actions for the profile edit screen: two plain action IDs defined here and
 * three delegated to the enclosing graph's generated directions.
 */
package kg.beeline.masters.ui.profile.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.ProfileEditGraphDirections
import kg.beeline.masters.R

class ProfileEditFragmentDirections private constructor() {
  companion object {
    fun actionChangeNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_change_number)

    fun actionMap(): NavDirections = ActionOnlyNavDirections(R.id.action_map)

    /**
     * textResId is passed straight through as the dialog's argument; this class adds no check on
     * it.
     */
    fun actionSubscribeDialog(textResId: Int): NavDirections =
        ProfileEditGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = ProfileEditGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = ProfileEditGraphDirections.actionDialogLetter()
  }
}
