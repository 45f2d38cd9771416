/*
 * Supplies argument-free navigation directions for the welcome destination's login and register
 * actions. The private constructor leaves only the companion factories.
 */
package kg.beeline.masters.ui.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    fun actionRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_register)
  }
}
