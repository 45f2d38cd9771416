/*
 * Reuses the registration verify layout. Two events from a fragment-scoped RestorePwdViewModel
 * drive the screen: verifyEvent for the entered code and requestEvent for a resend, both feeding
 * loadingAnimation and showing errors as a toast. A code that passes validation is read as an Int
 * and sent to onConfirmOtp with the phone from the navigation arguments. A server SUCCESS marked
 * correct passes that same phone on to the new-password step; any other SUCCESS puts an
 * invalid-code error under the field instead.
 */
package kg.beeline.masters.ui.welcome.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError

/**
 * Restore password, step 2: the code from the SMS is checked; it can be sent again.
 */
class RestoreVerifyFragment : Fragment(R.layout.fragment_register_verify), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: RestoreVerifyFragmentArgs by navArgs()

    private val viewModel: RestorePwdViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.verifyEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            if (it.status == Status.SUCCESS) {
                // The == true check treats null data and correct == false alike: both show the
                // invalid-code error.
                if (it.data?.correct == true) {
                    findNavController().navigate(
                        RestoreVerifyFragmentDirections.actionNewPassword(safeArgs.phoneNumber)
                    )
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.verify_code_layout).error =
                        getString(R.string.error_invalid_code)
                }
            }
            if (it.status == Status.ERROR) {
                masterToastError(context, it.message)
            }
        })
        // The resend result; on success only a toast is shown and the screen stays where it is.
        viewModel.requestEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            if (it.status == Status.SUCCESS) {
                appToast(R.string.otp_re_sent)
            }
            if (it.status == Status.ERROR) {
                masterToastError(context, it.message)
            }
        })
        view.findViewById<MaterialButton>(R.id.confirm_next).setOnClickListener { onConfirmOtp() }
        view.findViewById<MaterialButton>(R.id.verify_resend).setOnClickListener {
            // Resends to the phone from the arguments; the typed code is left untouched.
            viewModel.onRequestOtp(safeArgs.phoneNumber)
        }
    }

    private fun onConfirmOtp() {
        // Cleared first so the invalid-code error from a previous answer goes away.
        requireView().findViewById<TextInputLayout>(R.id.verify_code_layout).error = null
        if (!VerifierUtil.isOtpValid(
                context,
                requireView().findViewById(R.id.verify_code_layout),
                requireView().findViewById(R.id.verify_code)
            )
        ) {
            return
        }
        // toInt runs only after isOtpValid has accepted the field, and the code is passed on as an
        // Int rather than as text.
        val code = requireView().findViewById<TextInputEditText>(R.id.verify_code).text.toString().toInt()
        viewModel.onConfirmOtp(code, safeArgs.phoneNumber)
    }
}
