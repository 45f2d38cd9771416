/*
 * Collects an optional preselected month name and a selection callback, then passes both to a new
 * MonthPickerDialog.
 */
package kg.beeline.masters.dialogs.monthpicker

@MonthPickerBuilderMaker
class MonthPickerBuilder {

    var listener: ((Int, @JvmSuppressWildcards String) -> Unit)? = null
    var selectedMonth: String? = null

    fun build(): MonthPickerDialog {
        return MonthPickerDialog(selectedMonth, listener)
    }

}
