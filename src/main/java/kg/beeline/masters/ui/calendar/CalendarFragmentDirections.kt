/*
 * Builds the NavDirections objects for navigation actions that leave the calendar screen. Each
 * private data class pairs a fixed action id with a Bundle of arguments. The companion factories
 * are the only way to create these classes. Three actions hand off to CalendarGraphDirections and
 * one carries no arguments. getArguments runs when a direction is used to navigate, so argument
 * packing problems surface there and not when the object is built.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.beeline.masters.CalendarGraphDirections
import kg.beeline.masters.R
import kg.beeline.masters.models.parcelable.BreakCreate
import kg.beeline.masters.models.parcelable.RecordInfo

class CalendarFragmentDirections private constructor() {
  private data class ActionRecordInfo(
    val recordInfo: RecordInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_record_info

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch is chosen from the declared class RecordInfo, not the runtime object, so every
      // call takes the same path; if RecordInfo implemented neither interface, getArguments would
      // throw on each navigation attempt.
      if (Parcelable::class.java.isAssignableFrom(RecordInfo::class.java)) {
        result.putParcelable("recordInfo", this.recordInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RecordInfo::class.java)) {
        result.putSerializable("recordInfo", this.recordInfo as Serializable)
      } else {
        throw UnsupportedOperationException(RecordInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionRecordCreate(
    val availableTime: Int,
    val startDateTime: Long,
    val recordId: Long = -1L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_record_create

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("availableTime", this.availableTime)
      result.putLong("startDateTime", this.startDateTime)
      result.putLong("recordId", this.recordId)
      return result
    }
  }

  private data class ActionAddBreak(
    val args: BreakCreate
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_add_break

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same type check as in ActionRecordInfo, here on BreakCreate, stored under the key "args".
      if (Parcelable::class.java.isAssignableFrom(BreakCreate::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BreakCreate::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(BreakCreate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionRecordInfo(recordInfo: RecordInfo): NavDirections =
        ActionRecordInfo(recordInfo)

    fun actionRecordCreate(
      availableTime: Int,
      startDateTime: Long,
      recordId: Long = -1L
    ): NavDirections = ActionRecordCreate(availableTime, startDateTime, recordId)

    fun actionAddBreak(args: BreakCreate): NavDirections = ActionAddBreak(args)

    /**
     * This action has no arguments, so it uses the library's ActionOnlyNavDirections with an empty
     * Bundle instead of a data class.
     */
    fun actionBindMaster(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bind_master)

    /**
     * The action id and argument packing come from the graph-level directions, so these three
     * calls behave the same from any screen that uses them.
     */
    fun actionSubscribeDialog(@StringRes textResId: Int): NavDirections =
        CalendarGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = CalendarGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = CalendarGraphDirections.actionDialogLetter()
  }
}
