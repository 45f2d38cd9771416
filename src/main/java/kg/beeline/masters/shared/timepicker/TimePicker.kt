package kg.beeline.masters.shared.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * Hours and minutes wheels; the minutes wheel steps by the interval set with setMinutesInterval.
 */
class TimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val hourPicker = NumberPicker(context)
    private val minutePicker = NumberPicker(context)
    private var minutesInterval = 1

    var is24HourView: Boolean = true
        set(value) {
            field = value
            hourPicker.setFormatter { hour ->
                if (value) "%02d".format(hour) else "%d %s".format((hour + 11) % 12 + 1, if (hour < 12) "AM" else "PM")
            }
            hourPicker.invalidate()
        }

    var hours: Int
        get() = hourPicker.value
        set(value) {
            hourPicker.value = value.coerceIn(0, 23)
        }

    /**
     * A value between steps is taken down to the step below, e.g. 37 with interval 15 gives 30.
     */
    var minutes: Int
        get() = minutePicker.value * minutesInterval
        set(value) {
            minutePicker.value = (value.coerceIn(0, 59) / minutesInterval).coerceAtMost(minutePicker.maxValue)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        addView(hourPicker)
        addView(minutePicker)
        is24HourView = true
        setMinutesInterval(1)
    }

    fun setMinutesInterval(interval: Int) {
        val current = minutes
        minutesInterval = interval.coerceIn(1, 60)
        val steps = (60 - 1) / minutesInterval
        // displayedValues must never be shorter than the range, so it is cleared before the
        // range changes.
        minutePicker.displayedValues = null
        minutePicker.minValue = 0
        minutePicker.maxValue = steps
        minutePicker.displayedValues = Array(steps + 1) { "%02d".format(it * minutesInterval) }
        minutes = current
    }
}
