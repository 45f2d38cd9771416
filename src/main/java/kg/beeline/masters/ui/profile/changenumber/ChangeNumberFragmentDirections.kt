/*
 * Builds the change-number screen's navigation actions: one local action that carries the phone
 * number to the confirmation destination, and three actions forwarded to
 * ChangeNumberNavDirections.
 */
package kg.beeline.masters.ui.profile.changenumber

import android.os.Bundle

import androidx.navigation.NavDirections

import kg.beeline.masters.ChangeNumberNavDirections
import kg.beeline.masters.R

class ChangeNumberFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same number compare equal.
     */
    private data class ActionOptConfirm(val phoneNumber: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_opt_confirm

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The receiving destination gets the number under the key "phoneNumber".
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }
    }

    companion object {

        fun actionOptConfirm(phoneNumber: String): NavDirections = ActionOptConfirm(phoneNumber)

        fun actionSubscribeDialog(textResId: Int): NavDirections = ChangeNumberNavDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = ChangeNumberNavDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = ChangeNumberNavDirections.actionDialogLetter()
    }
}
