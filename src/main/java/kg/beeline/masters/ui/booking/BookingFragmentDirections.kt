/*
 * Forwards each booking-screen navigation action to the matching action in MainNavDirections, so
 * this class adds no navigation targets of its own.
 */
package kg.beeline.masters.ui.booking

import androidx.navigation.NavDirections
import kg.beeline.masters.MainNavDirections

class BookingFragmentDirections private constructor() {
  companion object {
    fun actionSubscribeDialog(textResId: Int): NavDirections =
        MainNavDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
  }
}
