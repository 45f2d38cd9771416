/*
 * Builds the navigation action from the restore-password screen to OTP confirmation, putting the
 * phone number into its arguments Bundle.
 */
package kg.beeline.masters.ui.welcome.password

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.beeline.masters.R

class RestorePwdFragmentDirections private constructor() {
  companion object {
    fun actionConfirmOtp(phoneNumber: String): NavDirections = ActionConfirmOtp(phoneNumber)
  }

  /**
   * This class is private, so callers reach it only through actionConfirmOtp and see a plain
   * NavDirections.
   */
  private data class ActionConfirmOtp(
    val phoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_confirm_otp

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }
  }
}
