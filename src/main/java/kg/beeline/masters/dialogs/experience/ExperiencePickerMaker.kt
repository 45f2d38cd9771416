/*
 * DSL marker that stops nested builder lambdas from implicitly reaching an outer
 * ExperiencePickerBuilder receiver.
 */
package kg.beeline.masters.dialogs.experience

@DslMarker
annotation class ExperiencePickerMaker
