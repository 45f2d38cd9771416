/*
 * DSL marker that keeps outer receivers from being reached implicitly inside nested marked blocks.
 */
package kg.beeline.masters.dialogs.time

@DslMarker
annotation class TimePickerMaker{}
