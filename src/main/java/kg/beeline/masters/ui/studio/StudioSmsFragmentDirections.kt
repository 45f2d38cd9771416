/*
 * Gives the SMS settings screen its navigation directions. All four forward to
 * StudioGraphDirections, so this screen has only graph-wide actions. text must be a string
 * resource id.
 */
package kg.beeline.masters.ui.studio

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import kg.beeline.masters.StudioGraphDirections

class StudioSmsFragmentDirections private constructor() {
  companion object {
    fun actionChangeNumber(): NavDirections = StudioGraphDirections.actionChangeNumber()

    fun actionSubscribeDialog(@StringRes text: Int): NavDirections =
        StudioGraphDirections.actionSubscribeDialog(text)

    fun actionSubscribe(): NavDirections = StudioGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = StudioGraphDirections.actionDialogLetter()
  }
}
