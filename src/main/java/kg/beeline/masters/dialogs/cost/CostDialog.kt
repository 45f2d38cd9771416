/*
 * Shows an alert dialog for choosing how a service is priced (fixed, range or free), with input
 * fields for the amounts. The init block sets the view, shows the layout for the starting type,
 * wires up the radio group and the buttons, and sets the title. The radio listener tracks the
 * chosen type. OK reads the text fields, reports the type and amounts to the listener if one is
 * set, and then closes the dialog.
 */
package kg.beeline.masters.dialogs.cost

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.R
import kg.beeline.masters.models.CostType
import kg.beeline.masters.utils.visible

class CostDialog(
	cnt: Context,
	serviceName: String,
	private val costType: CostType,
	private val cost: Int,
	private val costFrom: Int,
	private val costTo: Int
) : AlertDialog(cnt) {

	var listener: CostChangeListener? = null

	/**
	 * Inflating into a new FrameLayout attaches the layout to it, so view is that FrameLayout and
	 * the lookups below search inside it.
	 */
	private val view: View = LayoutInflater.from(context)
		.inflate(R.layout.picker_cost, FrameLayout(context))
	private val radioGroup = view.findViewById(R.id.svc_cost_type_rg) as RadioGroup
	internal val costFixedEditText = view.findViewById(R.id.svc_cost_fixed) as TextInputEditText
	internal val costFromEditText = view.findViewById(R.id.svc_cost_from) as TextInputEditText
	private val costToEditText = view.findViewById(R.id.svc_cost_to) as TextInputEditText

	internal val costFixedLayout =
		view.findViewById(R.id.svc_cost_fixed_layout) as TextInputLayout
	internal val costRangeLayout =
		view.findViewById(R.id.scv_range_con) as LinearLayoutCompat

	/**
	 * These working copies start at the passed values, so OK reports the original for any amount
	 * that was left blank or could not be parsed.
	 */
	internal var newCostType: CostType = costType
	private var newCost: Int = cost
	private var newCostFrom: Int = costFrom
	private var newCostTo: Int = costTo

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (costType == CostType.FIXED)
			costFixedEditText.requestFocus()
		if (costType == CostType.RANGE)
			costFromEditText.requestFocus()
	}

	private fun setupRadioGroup() {
		radioGroup.setOnCheckedChangeListener { _, i ->
			Handler().postDelayed({
				costRangeLayout.visible(i == R.id.svcCostTypeRange)
				costFixedLayout.visible(i == R.id.svcCostTypeFixed)
			}, 300)

			newCostType = when (i) {
				R.id.svcCostTypeFixed -> {
					costFixedEditText.requestFocus()
					CostType.FIXED
				}
				R.id.svcCostTypeRange -> {
					costFromEditText.requestFocus()
					CostType.RANGE
				}
				else -> CostType.FREE
			}
		}

		// Child positions 0, 1 and 2 must hold the fixed, range and free buttons in that order.
		// Checking a button here fires the listener set above, which sets newCostType.
		val selectedButtonId = when (costType) {
			CostType.FREE -> 2
			CostType.RANGE -> {
				if (costFrom > 0) {
					costFromEditText.setText(costFrom.toString())
				}
				if (costTo > 0) {
					costToEditText.setText(costTo.toString())
				}
				1
			}
			CostType.FIXED -> {
				if (cost > 0) {
					costFixedEditText.setText(cost.toString())
				}
				0
			}
		}
		(radioGroup.getChildAt(selectedButtonId) as MaterialRadioButton).isChecked =
			true
	}

	private fun setupButtons() {
		setButton(DialogInterface.BUTTON_NEGATIVE, "ОТМЕНА") { _, _ ->
			dismiss()
		}
		setButton(DialogInterface.BUTTON_POSITIVE, "OK") { _, _ ->
			fetchNewSelection()
			listener?.onChange(newCostType, newCost, newCostFrom, newCostTo)
			dismiss()
		}
	}

	private fun fetchNewSelection() {
		// A blank or non-integer entry such as "12a" keeps the previous amount. The range is read
		// only when both of its fields are filled. All fields are read whichever type is chosen.
		if (!costFixedEditText.text.isNullOrBlank()) {
			try {
				newCost = costFixedEditText.text.toString().toInt()
			} catch (e: Exception) {

			}
		}
		if (!costFromEditText.text.isNullOrBlank() && !costToEditText.text.isNullOrBlank()) {
			try {
				newCostFrom = costFromEditText.text.toString().toInt()
				newCostTo = costToEditText.text.toString().toInt()
			} catch (e: Exception) {

			}
		}
	}

	init {
		setView(view)
		costRangeLayout.visible(costType == CostType.RANGE)
		costFixedLayout.visible(costType == CostType.FIXED)
		setupRadioGroup()
		setupButtons()
		setTitle(serviceName)
	}
}
