/*
 * Builds an interval picker by running the DSL block on a fresh builder.
 */
package kg.beeline.masters.dialogs.interval

import android.content.Context

fun Context?.intervalPicker(init: IntervalPickerBuilder.() -> Unit): IntervalPicker {
    return IntervalPickerBuilder(this).also(init).build()
}
