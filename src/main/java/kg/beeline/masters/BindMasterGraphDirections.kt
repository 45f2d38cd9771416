/*
 * Builds navigation actions for its graph. actionServices wraps a ServiceButtonAction in a private
 * NavDirections. The other three forward to the global actions in MainNavDirections.
 */
package kg.beeline.masters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.beeline.masters.models.ServiceButtonAction

class BindMasterGraphDirections private constructor() {
  private data class ActionServices(
    val buttonAction: ServiceButtonAction = ServiceButtonAction.FINISH
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_services

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both goes in as
      // Parcelable. If it implements neither, the bundle comes back without a buttonAction entry.
      if (Parcelable::class.java.isAssignableFrom(ServiceButtonAction::class.java)) {
        result.putParcelable("buttonAction", this.buttonAction as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceButtonAction::class.java)) {
        result.putSerializable("buttonAction", this.buttonAction as Serializable)
      }
      return result
    }
  }

  companion object {
    /**
     * Without an argument, the action uses FINISH, the same default as the data class.
     */
    fun actionServices(buttonAction: ServiceButtonAction = ServiceButtonAction.FINISH): NavDirections =
        ActionServices(buttonAction)

    fun actionSubscribeDialog(textResId: Int): NavDirections = MainNavDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = MainNavDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = MainNavDirections.actionDialogLetter()
  }
}
