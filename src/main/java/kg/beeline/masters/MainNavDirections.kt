/*
 * Defines the global actions that the other Directions classes forward to. One is a subscribe
 * dialog carrying a string resource ID, and two take no arguments and are wrapped in
 * ActionOnlyNavDirections.
 */
package kg.beeline.masters

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavDirections private constructor() {
  private data class ActionSubscribeDialog(
    val textResId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_subscribe_dialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The ID is stored under the key textResId, which the destination must read by the same
      // name; it is not checked here.
      result.putInt("textResId", this.textResId)
      return result
    }
  }

  companion object {
    fun actionSubscribeDialog(textResId: Int): NavDirections = ActionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = ActionOnlyNavDirections(R.id.action_subscribe)

    fun actionDialogLetter(): NavDirections = ActionOnlyNavDirections(R.id.action_dialog_Letter)
  }
}
