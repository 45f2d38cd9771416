/*
 * Collects a new phone number and asks ChangeNumberViewModel to request a one-time code for it. A
 * tap on next validates the field, builds the full number and sends it in an OtpRequestDto. On
 * success the app moves to the confirmation screen with that number; on error it toasts either a
 * string resource or the message text.
 */
package kg.beeline.masters.ui.profile.changenumber

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate
import kg.stark.maskededittext.MaskedEditText

/**
 * Asks for a code for the new phone number; the code is checked on the next screen.
 */
class ChangeNumberFragment : Fragment(R.layout.fragment_change_number), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ChangeNumberViewModel by viewModels { viewModelFactory }

    /**
     * Kept from the last request so the success branch can pass it on; it stays empty until a
     * valid number is submitted.
     */
    private var phoneNumber = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.otpResponse.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            when (it.status) {
                // Navigates with the number stored by onRequestOtp just before the request was
                // sent.
                Status.SUCCESS -> navigate(ChangeNumberFragmentDirections.actionOptConfirm(phoneNumber))
                // A number that already has an account comes with a string resource, not a message.
                Status.ERROR -> if (it.messageRes != null) {
                    masterToastError(it.messageRes)
                } else {
                    masterToastError(it.message)
                }
                Status.LOADING -> {
                }
            }
        })
        requireView().findViewById<MaterialButton>(R.id.change_number_next).setOnClickListener {
            onRequestOtp()
        }
    }

    private fun onRequestOtp() {
        // Cleared before checking, so an old error doesn't stay after the number is corrected.
        requireView().findViewById<TextInputLayout>(R.id.change_number_layout).error = null
        if (!VerifierUtil.isPhoneValid(
                context,
                requireView().findViewById(R.id.change_number_layout),
                requireView().findViewById(R.id.change_number_phone)
            )
        ) {
            return
        }
        // A fixed prefix joined with the field's rawText; for example, rawText "555123456" becomes
        // "+996555123456".
        phoneNumber =
            "+996${requireView().findViewById<MaskedEditText>(R.id.change_number_phone).rawText}"
        viewModel.requestOtp(OtpRequestDto(phoneNumber))
    }
}
