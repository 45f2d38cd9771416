/*
 * Wraps each action ID of the subscribe screen in an ActionOnlyNavDirections with no arguments.
 * The private constructor makes the companion functions the only way in.
 */
package kg.beeline.masters.ui.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.R

class SubscribeFragmentDirections private constructor() {
  companion object {
    fun actionBeeline(): NavDirections = ActionOnlyNavDirections(R.id.action_beeline)

    fun actionAll(): NavDirections = ActionOnlyNavDirections(R.id.action_all)

    fun actionAbout(): NavDirections = ActionOnlyNavDirections(R.id.action_about)

    fun actionLimits(): NavDirections = ActionOnlyNavDirections(R.id.action_limits)

    fun actionClients(): NavDirections = ActionOnlyNavDirections(R.id.action_clients)
  }
}
