/*
 * Bottom sheet that lets the user pick a duration as whole years plus leftover months and returns
 * it as one month count. onViewCreated fills two spinners, presets them by splitting the incoming
 * totalMonths, and wires the confirm button. Each spinner's selection listener writes selectedYear
 * or selectedMonth. Confirming combines them as years times 12 plus months, passes the result to
 * confirmListener and dismisses the sheet.
 */
package kg.beeline.masters.dialogs.experience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatSpinner

import com.google.android.material.button.MaterialButton

import kg.beeline.masters.R
import kg.beeline.masters.models.ExperienceItem
import kg.beeline.masters.shared.view.BottomSheetFragment
import kg.beeline.masters.utils.Converters

/**
 * totalMonths presets both spinners; maxYear is the last year offered, so the default gives the
 * years 0 to 20.
 */
class ExperiencePicker(
    private val totalMonths: Int = 0,
    private val maxYear: Int = 20,
    private val confirmListener: ((Int) -> Unit)? = null
) : BottomSheetFragment(closesWhenRecreated = true) {


    /**
     * The month range 0..11 matches the remainder of totalMonths % 12, so every non-negative
     * preset month has a spinner row.
     */
    private val minYear: Int = 0
    private val maxMonth: Int = 11
    private val minMonth: Int = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.picker_experience, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initYearsSpinners()
        initMonthsSpinner()
        // The combined months are reported before dismiss, so the listener sees the spinners as
        // they were at tap time.
        requireView().findViewById<MaterialButton>(R.id.exp_confirm).setOnClickListener {
            confirmListener?.invoke(getTotalMonths())
            dismiss()
        }
    }

    override fun onSlide(slideOffset: Float) {
        // Offsets from -1 to 0 map to rotationX from -180 to 0; for example, -0.5 turns the arrow
        // to -90 degrees.
        if (slideOffset in (-1.0f)..0.0f) {
            requireView().findViewById<ImageView>(R.id.exp_arrow).rotationX = 180 * slideOffset
        }
        // An offset of exactly -1 closes the picker through dismiss, the same path the confirm
        // button uses.
        if (slideOffset == -1.0f) {
            dismiss()
        }

    }

    private fun initYearsSpinners() {
        // Each value doubles as its index because the range starts at 0, which lets setSelection
        // below use list.indexOf.
        val list = (minYear..maxYear).toList()
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            getYears(list)
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<AppCompatSpinner>(R.id.exp_years).apply {
                this.adapter = adapter
            }
        }
        requireView().findViewById<AppCompatSpinner>(R.id.exp_years).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                // Items are ExperienceItem because the adapter was built from getYears, and the
                // safe cast skips anything else. The spinner also reports the setSelection made
                // below, so selectedYear picks up the preset without user input.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (parent?.selectedItem as? ExperienceItem)?.let {
                        selectedYear = it.value
                    }
                }
            }
        (totalMonths / 12).also {
            if (it in list) {
                requireView().findViewById<AppCompatSpinner>(R.id.exp_years)
                    .setSelection(list.indexOf(it))
            }
        }
    }

    /**
     * Only the years spinner listener writes this, and getTotalMonths reads it.
     */
    private var selectedYear: Int = 0

    private fun initMonthsSpinner() {
        val list = (minMonth..maxMonth).toList()
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            getMonths(list)
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<AppCompatSpinner>(R.id.exp_months).apply {
                this.adapter = adapter
            }
        }
        requireView().findViewById<AppCompatSpinner>(R.id.exp_months).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (parent?.selectedItem as? ExperienceItem)?.let {
                        selectedMonth = it.value
                    }
                }
            }
        (totalMonths % 12).also {
            if (it in list) {
                requireView().findViewById<AppCompatSpinner>(R.id.exp_months)
                    .setSelection(list.indexOf(it))
            }
        }

    }

    private var selectedMonth: Int = 0

    /**
     * For example, 2 years and 6 months give 2 * 12 + 6 = 30.
     */
    private fun getTotalMonths(): Int {
        return selectedYear * 12 + selectedMonth
    }


    /**
     * Each value is wrapped with its label from Converters, so the spinner shows text while the
     * listener reads the value back.
     */
    private fun getYears(years: List<Int>): Array<ExperienceItem> {
        val list: MutableList<ExperienceItem> = mutableListOf()
        years.forEach {
            list.add(ExperienceItem(Converters.getYearLabel(it), it))
        }
        return list.toTypedArray()
    }

    private fun getMonths(months: List<Int>): Array<ExperienceItem> {
        val list: MutableList<ExperienceItem> = mutableListOf()
        months.forEach {
            list.add(ExperienceItem(Converters.getMonthLabel(it), it))
        }
        return list.toTypedArray()
    }
}
