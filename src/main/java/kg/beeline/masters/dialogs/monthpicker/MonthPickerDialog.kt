/*
 * Shows a bottom sheet that lists the month names from a string array as radio buttons. After the
 * view is created, the name matching selectedMonth is pre-checked. Picking a month reports its
 * number and name, then the sheet closes.
 */
package kg.beeline.masters.dialogs.monthpicker

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.radiobutton.MaterialRadioButton
import kg.beeline.masters.R
import kg.beeline.masters.shared.view.BottomSheetFragment
import kotlinx.android.synthetic.main.picker_month.*

class MonthPickerDialog(
    private val selectedMonth: String? = null,
    private val listener: ((Int, String) -> Unit)? = null
) : BottomSheetFragment(closesWhenRecreated = true) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.picker_month, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMonthRadioGroup()
    }

    private fun initMonthRadioGroup() {
        // Removing the old buttons first stops a re-created view from showing duplicates.
        picker_rg.removeAllViews()
        val array = requireContext().resources.getStringArray(R.array.months_array)
        var i = 0
        array.forEach {
            val radioButton = layoutInflater.inflate(R.layout.item_radiobutton, picker_rg, false) as MaterialRadioButton
            // Each button's id equals its array index, which the change listener uses to look up
            // the name.
            radioButton.id = i
            radioButton.text = it
            // The match ignores case. Because it runs before the listener is attached, the
            // preselected month triggers no callback.
            if (it.equals(selectedMonth, true))
                radioButton.isChecked = true
            picker_rg.addView(radioButton)
            i++
        }
        // The id is offset by one, so id 0 reports month 1 together with the first name in the
        // array.
        picker_rg.setOnCheckedChangeListener { _, id ->
            listener?.invoke(id + 1, array[id])
            Handler().postDelayed({ dismiss() }, 300)
        }
    }
}
