/*
 * Shows a bottom sheet with one radio button per whole percent and reports the value the user
 * taps. The list of values is built each time the view is created. Each button's id is its index
 * in that list, so the check listener maps the id back to the value, calls the listener and then
 * closes the sheet.
 */
package kg.beeline.masters.dialogs.cashback

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import kg.beeline.masters.R

class PercentPickerDialog(
	private val selectedPercent: Int? = null,
	private val range: Pair<Int, Int>? = null,
	internal val listener: ((Int) -> Unit)? = null
) : BottomSheetDialogFragment() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The listener and the values belong to the screen that opened the sheet and are not
		// restored with it, so a sheet that the system recreates closes instead of confirming to
		// no one.
		if (savedInstanceState != null) dismiss()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.picker_percent, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		initMonthRadioGroup()
	}

	private fun initMonthRadioGroup() {
		requireView().findViewById<RadioGroup>(R.id.picker_rg).removeAllViews()
		// Both ends are inclusive, so a range of 5 to 10 gives six values. Without a range the
		// values run from 1 to 20. A start greater than the end gives an empty list.
		val list = mutableListOf<Int>()
		if (range != null) {
			val start = range.first
			val end = range.second
			(start..end).forEach {
				list.add(it)
			}
		} else
			(1..20).forEach {
				list.add(it)
			}

		list.forEachIndexed { i, p ->
			val monthItem = layoutInflater.inflate(
				R.layout.item_radiobutton,
				requireView().findViewById<RadioGroup>(R.id.picker_rg),
				false
			) as MaterialRadioButton
			monthItem.id = i
			monthItem.text = "$p%"
			// A value that is not in the list leaves every button unchecked, for example the
			// builder's default of 0 with the default values.
			if (selectedPercent != null && p == selectedPercent) {
				monthItem.isChecked = true
			}
			requireView().findViewById<RadioGroup>(R.id.picker_rg)
				.addView(monthItem)
		}

		requireView().findViewById<RadioGroup>(R.id.picker_rg)
			.setOnCheckedChangeListener { _, checkedId ->
				listener?.invoke(list[checkedId])
				// The listener has already run by this point; the sheet closes 300 ms later.
				Handler().postDelayed({
					dismiss()
				}, 300)
			}
	}
}
