/*
 * Supplies argument-free directions for the login screen's restore-password and register actions,
 * created only through the companion factories.
 */
package kg.beeline.masters.ui.welcome.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.beeline.masters.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionRestorePwd(): NavDirections = ActionOnlyNavDirections(R.id.action_restore_pwd)

    fun actionRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_register)
  }
}
