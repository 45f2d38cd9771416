/*
 * Builds the to-studio screen's navigation directions. Only the become-studio action belongs to
 * this screen; the others forward to the profile graph's shared subscribe and letter actions.
 */
package kg.beeline.masters.ui.profile.studio

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.ProfileGraphDirections
import kg.beeline.masters.R

class ToStudioFragmentDirections private constructor() {
  companion object {
    /**
     * The action takes no arguments, so a plain action wrapper is enough.
     */
    fun actionBecomeStudio(): NavDirections =
        ActionOnlyNavDirections(R.id.action_become_studio)

    fun actionSubscribeDialog(textResId: Int): NavDirections =
        ProfileGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = ProfileGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = ProfileGraphDirections.actionDialogLetter()
  }
}
