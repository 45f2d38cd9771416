/*
 * Kotlin DSL entry points: each one creates a builder, applies the caller's block to it, then
 * builds the dialog.
 */
@file:JvmName("MonthPickerBuilderKt")

package kg.beeline.masters.dialogs.monthpicker

import android.content.Context

fun monthPicker(init: MonthPickerBuilder.() -> Unit): MonthPickerDialog =
    MonthPickerBuilder().apply(init).build()

fun datePicker(context: Context?, init: DatePickerBuilder.() -> Unit) =
    DatePickerBuilder(context).apply(init).build()
