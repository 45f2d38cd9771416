/*
 * Builds the navigation targets for the bind-confirm screen. The only action defined here puts the
 * phone number into a Bundle, and the other four actions pass their calls straight on to
 * BindMasterGraphDirections. The private constructor means callers use only the companion
 * functions.
 */
package kg.beeline.masters.ui.studio.master

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.beeline.masters.BindMasterGraphDirections
import kg.beeline.masters.R

class BindConfirmFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same phone number compare as equal.
   */
  private data class ActionCreateMaster(
    val phoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_create_master

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination has to read the value back under this same "phoneNumber" key.
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }
  }

  companion object {
    fun actionCreateMaster(phoneNumber: String): NavDirections =
        ActionCreateMaster(phoneNumber)

    /**
     * If the caller passes no button action, FINISH is used.
     */
    fun actionServices(
        buttonAction: kg.beeline.masters.models.ServiceButtonAction =
            kg.beeline.masters.models.ServiceButtonAction.FINISH
    ): NavDirections = BindMasterGraphDirections.actionServices(buttonAction)

    fun actionSubscribeDialog(textResId: Int): NavDirections =
        BindMasterGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = BindMasterGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = BindMasterGraphDirections.actionDialogLetter()
  }
}
