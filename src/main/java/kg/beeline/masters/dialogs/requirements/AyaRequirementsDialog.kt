/*
 * Shows a bottom sheet listing the fields the user still has to fill in, taken from the navigation
 * argument array. onCreateView inflates the layout. onViewCreated then fills the body text and
 * makes the button close the sheet; it must run after inflation because both steps use
 * requireView.
 */
package kg.beeline.masters.dialogs.requirements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R
import kg.beeline.masters.shared.view.BottomSheetFragment

class AyaRequirementsDialog : BottomSheetFragment() {

    private val safeArgs: AyaRequirementsDialogArgs by navArgs()
    /**
     * Read lazily, so the navigation arguments are parsed on first use, once the fragment's
     * arguments are attached.
     */
    private val fields: Array<String> by lazy { safeArgs.fields }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_aya_requirements, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRequiredFields()
        requireView().findViewById<MaterialButton>(R.id.fill_up).setOnClickListener {
            dismiss()
        }
    }


    private fun setRequiredFields() {
        // Each field is added after a newline, so ["Name", "Phone"] becomes "\nName\nPhone" and an
        // empty array gives "". The result then fills the placeholder in the body string resource.
        val fieldsString = fields.fold("") { acc, requiredField ->
            "$acc\n" + requiredField
        }

        requireView().findViewById<TextView>(R.id.required_fields_body).text = getString(
            R.string.aya_dialog_req_body,
            fieldsString
        )
    }
}
