/*
 * Builds the argument-less navigation action to history; the private constructor leaves the
 * companion factory as the only entry point.
 */
package kg.beeline.masters.ui.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.R

class SubscribeAllFragmentDirections private constructor() {
  companion object {
    fun actionHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_history)
  }
}
