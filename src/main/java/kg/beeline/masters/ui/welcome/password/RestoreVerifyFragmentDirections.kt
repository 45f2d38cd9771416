/*
 * Builds the action to the new-password screen, putting the phone number under "phoneNumber", the
 * same key RestoreVerifyFragmentArgs reads.
 */
package kg.beeline.masters.ui.welcome.password

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.beeline.masters.R

/**
 * The private constructor leaves actionNewPassword as the only way to build the action.
 */
class RestoreVerifyFragmentDirections private constructor() {
  private data class ActionNewPassword(
    val phoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_new_password

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never see the private class.
     */
    fun actionNewPassword(phoneNumber: String): NavDirections = ActionNewPassword(phoneNumber)
  }
}
