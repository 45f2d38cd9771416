/*
 * Builds the navigation targets for the bind-master screen. The only action defined here carries a
 * MasterDefine. At the moment its arguments are requested, a class check picks how to store it: as
 * a Parcelable or as a Serializable. If MasterDefine is neither, it throws. The other four actions
 * pass their calls straight on to BindMasterGraphDirections.
 */
package kg.beeline.masters.ui.studio.master

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kg.beeline.masters.BindMasterGraphDirections
import kg.beeline.masters.R
import kg.beeline.masters.models.retrofit.MasterDefine

class BindMasterFragmentDirections private constructor() {
  private data class ActionBindConfirm(
    val masterDefine: MasterDefine
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bind_confirm

    /**
     * The class check has already been done at runtime by this point, so these suppressions
     * silence cast warnings the compiler cannot resolve.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a class that implements both interfaces is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(MasterDefine::class.java)) {
        result.putParcelable("masterDefine", this.masterDefine as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(MasterDefine::class.java)) {
        result.putSerializable("masterDefine", this.masterDefine as java.io.Serializable)
      } else {
        // The failure happens when the arguments are read, not when actionBindConfirm is called.
        throw UnsupportedOperationException(MasterDefine::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionBindConfirm(masterDefine: MasterDefine): NavDirections =
        ActionBindConfirm(masterDefine)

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
