/*
 * Shows a bottom sheet that asks for a service name. The layout is inflated and set as content at
 * construction, and the button clicks are wired in onCreate. Confirm hands the text to
 * confirmListener only when the field is not blank, and it does not close the sheet. Cancel closes
 * the sheet.
 */
package kg.beeline.masters.ui.service.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.R
import kg.beeline.masters.shared.view.BottomSheetDialogExpanded

class ServiceAddDialog(context: Context) : BottomSheetDialogExpanded(context, R.style.AppTheme_BottomSheetThemeFloating) {

    /**
     * A parent is passed, so inflate attaches the layout to this new FrameLayout and returns the
     * FrameLayout; that wrapper becomes the dialog content, and the findViewById calls below
     * search inside it.
     */
    private val view: View = LayoutInflater.from(context)
        .inflate(R.layout.dialog_add_service, FrameLayout(context))

    private val nameEditText: AppCompatEditText = view.findViewById(R.id.service_name)
    private val nameLayout: TextInputLayout = view.findViewById(R.id.service_name_layout)
    private val btnCancel: MaterialButton = view.findViewById(R.id.btn_cancel_add_service)
    private val btnConfirm: MaterialButton = view.findViewById(R.id.btn_confirm_add_service)

    /**
     * When this is null, confirm still validates and shows the error but delivers nothing.
     */
    var confirmListener: ((serviceName: String) -> Unit)? = null

    init {
        // The property initializers above run before this block, so the inflated view already
        // exists here.
        setContentView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btnConfirm.setOnClickListener { onConfirm() }
        btnCancel.setOnClickListener { safeDismiss() }
        nameEditText.requestFocus()
    }

    private fun onConfirm() {
        // The text is passed untrimmed, so "  Haircut " passes the check and arrives with its
        // spaces.
        if (isFieldValid()) confirmListener?.invoke(nameEditText.text.toString())
    }

    private fun isFieldValid(): Boolean {
        // Clearing first keeps an old error from staying on screen after the field is corrected.
        nameLayout.error = null
        // Both empty and whitespace-only input fail this check.
        if (nameEditText.text.isNullOrBlank()) {
            nameLayout.error = context.getString(R.string.error_field_required)
            nameEditText.requestFocus()
            return false
        }
        return true
    }

    /**
     * Any exception thrown by dismiss is caught and dropped, so a cancel click never lets one
     * escape.
     */
    private fun safeDismiss() = try {
        dismiss()
    } catch (ise: IllegalStateException) {
    } catch (e: Exception) {
    }

}
