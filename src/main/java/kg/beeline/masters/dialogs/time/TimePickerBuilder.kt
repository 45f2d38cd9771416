/*
 * Builds a dialog with no title bar and a transparent background around the 24-hour TimePicker
 * from picker_time, seeded with this builder's hours, minutes and interval. Callers set the
 * mutable properties, usually inside a timePicker block, then call build. Submit passes the
 * picker's current hours and minutes to onConfirmListener and dismisses; cancel only dismisses.
 */
package kg.beeline.masters.dialogs.time

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import kg.beeline.masters.R
import kg.beeline.masters.shared.timepicker.TimePicker

@TimePickerMaker
class TimePickerBuilder(private val context: Context?) {
    var minutes = 0
    var hours = 0
    var onConfirmListener: ((Int, Int) -> Unit)? = null
    /**
     * Passed to the picker's setMinutesInterval; the default here is 1, against 15 in
     * TimePickerDialog.Builder.
     */
    var interval = 1

    fun build(): Dialog? {
        // Without a context no dialog is made, so callers get null and must handle it.
        if (context == null || context == null) {
            return null
        }
        val pickerDialog = Dialog(context)
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        pickerDialog.setContentView(R.layout.picker_time)
        pickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val content = pickerDialog.findViewById<View>(android.R.id.content)
        val picker: TimePicker = content.findViewById(R.id.picker)
        val submitButton = content.findViewById<Button>(R.id.picker_submit)
        val cancelButton = content.findViewById<Button>(R.id.picker_cancel)

        picker.is24HourView = true
        picker.setMinutesInterval(this.interval)
        picker.minutes = this.minutes
        picker.hours = this.hours

        submitButton.setOnClickListener {
            this.onConfirmListener?.invoke(picker.hours, picker.minutes)
            pickerDialog.dismiss()
        }
        cancelButton.setOnClickListener { pickerDialog.dismiss() }
        return pickerDialog
    }
}
