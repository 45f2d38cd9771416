/*
 * DSL marker that limits receiver scope inside nested month-picker builder blocks.
 */
package kg.beeline.masters.dialogs.monthpicker

@DslMarker
annotation class MonthPickerBuilderMaker
