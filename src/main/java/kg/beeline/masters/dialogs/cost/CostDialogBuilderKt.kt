/*
 * Creates a CostPickerBuilder, applies the caller's block to it, and returns the fragment it
 * builds.
 */
@file:JvmName("CostDialogBuilderKt")

package kg.beeline.masters.dialogs.cost

//DSL builder implementation
fun costPicker(init: CostPickerBuilder.() -> Unit): CostPickerDialogFragment {
	val builder: CostPickerBuilder = CostPickerBuilder()
	builder.init()
	return builder.build()
}
