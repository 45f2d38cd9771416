/*
 * Creates a builder, applies the caller's block to it, and returns the dialog it builds.
 */
@file:JvmName("PercentPickerBuilderKt")

package kg.beeline.masters.dialogs.cashback

//DSL builder implementation
fun percentPicker(init: PercentPickerBuilder.() -> Unit): PercentPickerDialog {
	val builder: PercentPickerBuilder = PercentPickerBuilder()
	builder.init()
	return builder.build()
}
