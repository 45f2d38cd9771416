/*
 * DSL marker that stops outer builder receivers leaking into nested blocks.
 */
package kg.beeline.masters.dialogs.interval

@DslMarker
internal annotation class IntervalPickerMaker
