/*
 * Builds the NavDirections a masters screen hands to NavController.navigate. One action carries a
 * StudioMaster argument and one carries no arguments. The other four forward to
 * StudioGraphDirections for actions the studio graph shares. Callers use only the companion
 * factories, because the constructor is private.
 */
package kg.beeline.masters.ui.masters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.beeline.masters.R
import kg.beeline.masters.StudioGraphDirections
import kg.beeline.masters.models.room.StudioMaster

class MastersFragmentDirections private constructor() {
  companion object {
    fun actionMastersInfo(master: StudioMaster): NavDirections =
        ActionMastersInfo(master)

    fun actionBindMaster(): NavDirections = ActionOnlyNavDirections(R.id.action_bind_master)

    fun actionChangeNumber(): NavDirections = StudioGraphDirections.actionChangeNumber()

    fun actionSubscribeDialog(textResId: Int): NavDirections =
        StudioGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = StudioGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = StudioGraphDirections.actionDialogLetter()
  }

  /**
   * Being a data class, two instances are equal when they hold equal masters.
   */
  private data class ActionMastersInfo(
    val master: StudioMaster
  ) : NavDirections {
    override fun getActionId() = R.id.action_masters_info

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs against the StudioMaster class, not the instance, and Parcelable is tried
      // first, so a class implementing both is stored under "master" as a Parcelable; neither
      // throws when arguments are read.
      if (Parcelable::class.java.isAssignableFrom(StudioMaster::class.java)) {
        result.putParcelable("master", this.master as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StudioMaster::class.java)) {
        result.putSerializable("master", this.master as Serializable)
      } else {
        throw UnsupportedOperationException(StudioMaster::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
