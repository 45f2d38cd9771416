/*
 * Lists the navigation actions open from the image screen; each one only forwards to the matching
 * AyaGraphDirections factory, and the private constructor leaves the companion functions as the
 * only entry.
 */
package kg.beeline.masters.ui.aya

import androidx.navigation.NavDirections
import kg.beeline.masters.AyaGraphDirections

class ImageFragmentDirections private constructor() {
  companion object {
    public fun actionSubscribeDialog(textResId: Int): NavDirections =
      AyaGraphDirections.actionSubscribeDialog(textResId)

    public fun actionSubscribe(): NavDirections = AyaGraphDirections.actionSubscribe()

    public fun actionDialogLetter(): NavDirections = AyaGraphDirections.actionDialogLetter()
  }
}
