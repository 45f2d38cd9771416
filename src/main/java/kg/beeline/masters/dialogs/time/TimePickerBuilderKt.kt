/*
 * DSL entry point: runs the init block on a new TimePickerBuilder and returns its build result,
 * which is null when the context is null.
 */
@file:JvmName("TimePickerBuilderKt")

package kg.beeline.masters.dialogs.time

import android.app.Dialog
import android.content.Context

fun timePicker(context: Context?, init: TimePickerBuilder.() -> Unit): Dialog? {
    val timePickerBuilder = TimePickerBuilder(context)
    timePickerBuilder.init()
    return timePickerBuilder.build()
}
