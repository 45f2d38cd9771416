/*
 * Holds the navigation actions available from the speciality screen. Each action delegates
 * unchanged to the matching action on ServicesGraphDirections, and the private constructor leaves
 * only the companion functions usable.
 */
package kg.beeline.masters.ui.service.speciality

import androidx.navigation.NavDirections
import kg.beeline.masters.ServicesGraphDirections

class SpecialityFragmentDirections private constructor() {
  companion object {
    /**
     * The text resource id is passed through as given.
     */
    public fun actionSubscribeDialog(textResId: Int): NavDirections =
        ServicesGraphDirections.actionSubscribeDialog(textResId)

    public fun actionSubscribe(): NavDirections = ServicesGraphDirections.actionSubscribe()

    public fun actionDialogLetter(): NavDirections = ServicesGraphDirections.actionDialogLetter()
  }
}
