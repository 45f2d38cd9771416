/*
 * Shows a dialog where the user sets a service's cost as free, fixed or a from–to range, starting
 * from the values in a CostPickerModel argument. onCreate inflates the layout, onCreateDialog
 * wraps it in a Material alert dialog, and onActivityCreated binds the views, seeds the new*
 * fields and wires the radio group. Pressing OK parses the text fields into the new* fields,
 * passes them to listener and closes the dialog. Cancel just closes it.
 */
package kg.beeline.masters.dialogs.cost

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.R
import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.parcelable.CostPickerModel
import kg.beeline.masters.utils.visible

class CostPickerDialogFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * The caller must store the CostPickerModel in the fragment arguments under this key.
         */
        const val costPickerDialogArgs = "kg.beeline.masters.dialogs.cost.CostPickerDialogFragment"
    }

    /**
     * Read once on first access. It throws if the arguments or the model are missing, so the
     * lazies below fail the same way.
     */
    private val args: CostPickerModel by lazy {
        arguments?.getParcelable<CostPickerModel>(costPickerDialogArgs) ?: throw RuntimeException("CostPickerDialogFragment arguments must not be null")
    }
    private val serviceName by lazy { args.serviceName }
    private val costType by lazy { args.costType }
    private val cost by lazy { args.cost }
    private val costFrom by lazy { args.costFrom }
    private val costTo by lazy { args.costTo }
    /**
     * These are the values reported on OK. initDefaultVars seeds them from args, and
     * fetchNewSelection overwrites them only when parsing succeeds.
     */
    private var newCost: Int = 0
    private var newCostFrom: Int = 0
    private var newCostTo: Int = 0
    private var newCostType: CostType = CostType.FREE

    private lateinit var rootView: View
    private lateinit var radioGroup: RadioGroup
    private lateinit var costFixedLayout: TextInputLayout
    private lateinit var costRangeLayout: LinearLayoutCompat
    private lateinit var costFixedEditText: TextInputEditText
    private lateinit var costFromEditText: TextInputEditText
    private lateinit var costToEditText: TextInputEditText
    /**
     * If this is null, OK closes the dialog without reporting anything.
     */
    var listener: CostChangeListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout. rootView is therefore the wrapper, and the findViewById calls search
        // inside it.
        rootView = LayoutInflater.from(context).inflate(R.layout.picker_cost, FrameLayout(requireContext()))
        // The listener belongs to the screen that opened the dialog and is not restored with it,
        // so a dialog that the system recreates closes instead of confirming to no one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(context!!)
        builder.setTitle(serviceName)
        builder.setView(rootView)

        builder.setPositiveButton(R.string.ok) { di, _ ->
            fetchNewSelection()
            // The type and all three numbers are always sent together. For example, choosing FIXED
            // still passes along the range values.
            listener?.onChange(newCostType, newCost, newCostFrom, newCostTo)
            di.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { di, _ ->
            di.dismiss()
        }
        return builder.create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        radioGroup = rootView.findViewById(R.id.svc_cost_type_rg)
        costFixedEditText = rootView.findViewById(R.id.svc_cost_fixed)
        costFromEditText = rootView.findViewById(R.id.svc_cost_from)
        costToEditText = rootView.findViewById(R.id.svc_cost_to)
        costFixedLayout = rootView.findViewById(R.id.svc_cost_fixed_layout)
        costRangeLayout = rootView.findViewById(R.id.scv_range_con)
        // Initial visibility follows the type from the argument; the radio listener changes it
        // afterwards.
        costRangeLayout.visible(costType == CostType.RANGE)
        costFixedLayout.visible(costType == CostType.FIXED)

        // Seeding the fields first means that pressing OK without any edits reports the original
        // cost unchanged.
        initDefaultVars()
        setupRadioGroup()
    }

    private fun initDefaultVars() {
        newCostType = costType
        newCost = cost
        newCostFrom = costFrom
        newCostTo = costTo
    }

    private fun setupRadioGroup() {
        radioGroup.setOnCheckedChangeListener { _, id ->
            Handler().postDelayed({
                costRangeLayout.visible(id == R.id.svcCostTypeRange)
                costFixedLayout.visible(id == R.id.svcCostTypeFixed)
            }, 300)
            newCostType = when (id) {
                R.id.svcCostTypeFixed -> {
                    costFixedEditText.requestFocus()
                    CostType.FIXED
                }
                R.id.svcCostTypeRange -> {
                    costFromEditText.requestFocus()
                    CostType.RANGE
                }
                else -> {
                    // Any id other than the fixed or range button counts as FREE, including -1
                    // when the group is cleared.
                    costFixedEditText.clearFocus()
                    costFromEditText.clearFocus()
                    costToEditText.clearFocus()
                    CostType.FREE
                }
            }
        }

        // Pre-fill the fields and pick the radio button matching the current cost type
        when (costType) {
            // These child indices assume the radio order fixed=0, range=1, free=2. The cast below
            // fails if that child is not a MaterialRadioButton.
            CostType.FREE -> 2
            CostType.FIXED -> {
                // A zero or negative cost leaves the field empty.
                if (cost > 0) costFixedEditText.setText(cost.toString())
                0
            }
            CostType.RANGE -> {
                if (costFrom > 0)
                    costFromEditText.setText(costFrom.toString())
                if (costTo > 0)
                    costToEditText.setText(costTo.toString())
                1
            }
        }.also { idx ->
            (radioGroup.getChildAt(idx) as MaterialRadioButton).isChecked = true
        }

    }

    private fun fetchNewSelection() {
        // Blank or non-integer text, such as "12a" or a number outside the Int range, keeps the
        // previous newCost because the exception is swallowed.
        if (!costFixedEditText.text.isNullOrBlank())
            try {
                newCost = costFixedEditText.text.toString().toInt()
            } catch (e: Exception) {
            }
        // Both range fields must be filled. For example, from "100" with an empty to field changes
        // neither value. If from parses but to fails, newCostFrom is updated while newCostTo keeps
        // its old value.
        if (!costFromEditText.text.isNullOrBlank() && !costToEditText.text.isNullOrBlank()) {
            try {
                newCostFrom = costFromEditText.text.toString().toInt()
                newCostTo = costToEditText.text.toString().toInt()
            } catch (e: Exception) {
            }
        }
    }

}
