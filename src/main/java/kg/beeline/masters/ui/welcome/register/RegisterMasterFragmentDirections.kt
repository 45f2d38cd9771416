/*
 * Builds the navigation to verification, putting a RegisterEntity into the action's argument
 * bundle under the key userExtraData.
 */
package kg.beeline.masters.ui.welcome.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.beeline.masters.R
import kg.beeline.masters.ui.welcome.register.otp.RegisterEntity

class RegisterMasterFragmentDirections private constructor() {
  private data class ActionVerify(
    val userExtraData: RegisterEntity
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_verify

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Chooses how to store the entity at run time from RegisterEntity's class. Parcelable is
      // tried first and Serializable second; a class that is neither makes getArguments throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(RegisterEntity::class.java)) {
        result.putParcelable("userExtraData", this.userExtraData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RegisterEntity::class.java)) {
        result.putSerializable("userExtraData", this.userExtraData as Serializable)
      } else {
        throw UnsupportedOperationException(RegisterEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionVerify(userExtraData: RegisterEntity): NavDirections = ActionVerify(userExtraData)
  }
}
