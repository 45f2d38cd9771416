/*
 * Dialog subclass whose nested Builder collects hours, minutes, a minute interval and a confirm
 * callback through chained setters. build inflates picker_time into a new untitled dialog with a
 * transparent window background, then configures the 24-hour TimePicker from those values. Submit
 * reports the picker's hours and minutes and then dismisses; cancel only dismisses. The setup
 * matches TimePickerBuilder, but the context is non-null and so is the result.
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

class TimePickerDialog(context: Context) : Dialog(context) {
    class Builder(private val context: Context) {
        private var hours = 0
        private var minutes = 0
        /**
         * Defaults to 15 here, against 1 in TimePickerBuilder.
         */
        private var interval = 15
        private var onConfirmListener: ((Int, Int) -> Unit)? = null

        fun setMinutes(minutes: Int): Builder {
            this.minutes = minutes
            return this
        }

        fun setHours(hours: Int): Builder {
            this.hours = hours
            return this
        }

        fun setMinutesInterval(interval: Int): Builder {
            this.interval = interval
            return this
        }

        fun setOnConfirmListener(listener: (Int, Int) -> Unit): Builder {
            onConfirmListener = listener
            return this
        }

        fun build(): TimePickerDialog {
            val pickerDialog = TimePickerDialog(context)
            // requestWindowFeature must run before setContentView; after that, the picker and
            // buttons are found under the dialog's content root.
            pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            pickerDialog.setContentView(R.layout.picker_time)
            pickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val content = pickerDialog.findViewById<View>(android.R.id.content)
            val picker: TimePicker = content.findViewById(R.id.picker)
            val submitButton = content.findViewById<Button>(R.id.picker_submit)
            val cancelButton = content.findViewById<Button>(R.id.picker_cancel)

            picker.is24HourView = true
            picker.setMinutesInterval(interval)
            picker.minutes = minutes
            picker.hours = hours

            submitButton.setOnClickListener {
                // onConfirmListener is read when the button is clicked, so a setter called after
                // build still takes effect; with no listener, a click only dismisses.
                onConfirmListener?.invoke(picker.hours, picker.minutes)
                pickerDialog.dismiss()
            }
            cancelButton.setOnClickListener { pickerDialog.dismiss() }
            return pickerDialog
        }
    }
}
