/*
 * Mutable holder for the options set in the DSL block; build passes their current values to the
 * picker.
 */
package kg.beeline.masters.dialogs.interval

import android.content.Context

@IntervalPickerMaker
class IntervalPickerBuilder internal constructor(internal val context: Context?) {
    var currentInterval: Int = 0
    var confirmListener: intervalConfirmListener? = null
    fun build(): IntervalPicker {
        return IntervalPicker(currentInterval, confirmListener)
    }
}
