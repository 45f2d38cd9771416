/*
 * Shows a bottom sheet where the user enters a name and a phone number, then confirms or cancels.
 * Confirm runs the field check. If it passes, the check stores the inputs in the two fields, a
 * Client is built from them and passed to the optional callback, and the sheet closes. Cancel only
 * closes the sheet. The view is looked up on each use, so these handlers depend on the view
 * existing when they run.
 */
package kg.beeline.masters.dialogs.blockclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.R
import kg.beeline.masters.models.room.Client
import kg.beeline.masters.models.room.ClientBase
import kg.beeline.masters.shared.view.BottomSheetFragment
import kg.beeline.masters.utils.VerifierUtil
import kg.stark.maskededittext.MaskedEditText

class BlockClientDialog(private val confirmListener: ((ClientBase) -> Unit)? = null) :
    BottomSheetFragment(closesWhenRecreated = true) {

    /**
     * Only isFieldsValid fills these, and only after both checks pass; until then they stay empty.
     */
    private var clientName = ""
    private var clientPhone = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_block_client, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
    }

    private fun initClickListeners() {
        view!!.findViewById<MaterialButton>(R.id.block_cancel).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<MaterialButton>(R.id.block_confirm).setOnClickListener {
            if (isFieldsValid()) {
                val client = Client()
                client.fullName = clientName
                client.phoneNumber = clientPhone
                confirmListener?.invoke(client)
                dismiss()
            }
        }
    }

    /**
     * Clears old errors first, then runs both validators before looking at either result, so both
     * fields can show an error at once. It returns false at the first field that fails.
     */
    private fun isFieldsValid(): Boolean {
        view!!.findViewById<TextInputLayout>(R.id.client_name_layout).error = null
        view!!.findViewById<TextInputLayout>(R.id.client_phone_layout).error = null

        val isNameValid = VerifierUtil.isNameValid(
            context,
            view!!.findViewById(R.id.client_name_layout),
            view!!.findViewById(R.id.client_name)
        )
        val isPhoneValid = VerifierUtil.isPhoneValid(
            context,
            view!!.findViewById(R.id.client_phone_layout),
            view!!.findViewById(R.id.client_phone)
        )

        if (!isNameValid) {
            return isNameValid
        }
        if (!isPhoneValid) {
            return isPhoneValid
        }

        // The fixed prefix is added in front of the masked field's rawText, not its displayed
        // text.
        clientPhone = "+996" + (view!!.findViewById<MaskedEditText>(R.id.client_phone).rawText)
        clientName = view!!.findViewById<AppCompatEditText>(R.id.client_name).text.toString()

        return true
    }
}
