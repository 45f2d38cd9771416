/*
 * Collects the settings for a PercentPickerDialog in mutable properties and passes them to its
 * constructor in build.
 */
package kg.beeline.masters.dialogs.cashback

@PercentPickerBuilderMaker
class PercentPickerBuilder {
	// 0 if None selected
	var selectedPercent : Int? = 0
	var range : Pair<Int, Int>? = null
	var listener: ((Int) -> Unit)? = null

	fun build(): PercentPickerDialog {
		return PercentPickerDialog(selectedPercent, range, listener)
	}
}
