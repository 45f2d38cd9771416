/*
 * Builds the directions for the verify action, carrying one RegisterEntity argument under the key
 * userExtraData.
 */
package kg.beeline.masters.ui.welcome.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.beeline.masters.R
import kg.beeline.masters.ui.welcome.register.otp.RegisterEntity

class RegisterStudioFragmentDirections private constructor() {
  private data class ActionVerify(
    val userExtraData: RegisterEntity
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_verify

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check runs when getArguments is called. Parcelable wins, Serializable is the
      // fallback, and a class implementing neither makes getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(RegisterEntity::class.java)) {
        result.putParcelable("userExtraData", userExtraData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RegisterEntity::class.java)) {
        result.putSerializable("userExtraData", userExtraData as Serializable)
      } else {
        throw UnsupportedOperationException(RegisterEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * This is the only way to create the action, since the data class is private.
     */
    fun actionVerify(userExtraData: RegisterEntity): NavDirections =
        ActionVerify(userExtraData)
  }
}
