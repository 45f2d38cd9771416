/*
 * Supplies the two navigation directions used by the registration choice screen; each takes no
 * arguments and wraps only an action id in ActionOnlyNavDirections.
 */
package kg.beeline.masters.ui.welcome.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.R

class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionMaster(): NavDirections = ActionOnlyNavDirections(R.id.action_master)

    fun actionStudio(): NavDirections = ActionOnlyNavDirections(R.id.action_studio)
  }
}
