/*
 * Builds NavDirections for leaving the record info dialog: each companion factory returns an
 * object pairing an action id with a Bundle of its arguments, which the navigation controller
 * consumes. The private constructor means callers only ever use the companion functions. Edit,
 * transfer and withdraw are actions with ids in R, while the subscribe and letter factories
 * forward to CalendarGraphDirections so that graph-wide actions can be reached from this dialog.
 */
package kg.beeline.masters.dialogs.record.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.beeline.masters.CalendarGraphDirections
import kg.beeline.masters.R
import kg.beeline.masters.models.parcelable.WithdrawPoints

class RecordInfoDialogDirections private constructor() {
    private data class ActionEdit(
        val availableTime: Int,
        val startDateTime: Long,
        val recordId: Long = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_edit

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("availableTime", this.availableTime)
            result.putLong("startDateTime", this.startDateTime)
            // recordId is always written, so the destination receives -1 when the caller leaves it
            // out of actionEdit.
            result.putLong("recordId", this.recordId)
            return result
        }
    }

    private data class ActionTransfer(
        val recordId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_transfer

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("recordId", this.recordId)
            return result
        }
    }

    private data class ActionWithdraw(
        val clientInfo: WithdrawPoints
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_withdraw

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // WithdrawPoints is stored as Parcelable if it implements it, otherwise as
            // Serializable. If it implements neither, UnsupportedOperationException is thrown when
            // the arguments are requested, not when actionWithdraw is called.
            if (Parcelable::class.java.isAssignableFrom(WithdrawPoints::class.java)) {
                result.putParcelable("clientInfo", this.clientInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WithdrawPoints::class.java)) {
                result.putSerializable("clientInfo", this.clientInfo as Serializable)
            } else {
                throw UnsupportedOperationException(WithdrawPoints::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionEdit(
            availableTime: Int,
            startDateTime: Long,
            recordId: Long = -1
        ): NavDirections = ActionEdit(availableTime, startDateTime, recordId)

        fun actionTransfer(recordId: Long): NavDirections = ActionTransfer(recordId)

        fun actionWithdraw(clientInfo: WithdrawPoints): NavDirections =
                ActionWithdraw(clientInfo)

        /**
         * These three delegate to CalendarGraphDirections, so their action ids and argument keys
         * are defined there, not in this class.
         */
        fun actionSubscribeDialog(textResId: Int):
                NavDirections = CalendarGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe():
                NavDirections = CalendarGraphDirections.actionSubscribe()

        fun actionDialogLetter():
                NavDirections = CalendarGraphDirections.actionDialogLetter()
    }
}
