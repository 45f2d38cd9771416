/*
 * Validates the phone, stores +996 plus the mask's raw digits in phoneNumber and asks
 * RestorePwdViewModel to send a code to that number. When requestEvent reports SUCCESS, the stored
 * number becomes the argument of the verification screen; ERROR shows the message as a toast.
 * loadingAnimation sees every status, LOADING included.
 */
package kg.beeline.masters.ui.welcome.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.stark.maskededittext.MaskedEditText

/**
 * Restore password, step 1: a code is sent to the account's phone.
 */
class RestorePwdFragment : Fragment(R.layout.fragment_restore_pwd), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: RestorePwdViewModel by viewModels { viewModelFactory }

    // The number the code was asked for, handed on to the verification step.
    private var phoneNumber = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.requestEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            // Uses the stored phoneNumber rather than reading the field again, so the number
            // passed on is the one the code was requested for, even if the field was edited while
            // waiting.
            if (it.status == Status.SUCCESS) {
                findNavController().navigate(RestorePwdFragmentDirections.actionConfirmOtp(phoneNumber))
            }
            if (it.status == Status.ERROR) {
                masterToastError(context, it.message)
            }
        })
        view.findViewById<MaterialButton>(R.id.restore_next).setOnClickListener { onRequestOtp() }
    }

    private fun onRequestOtp() {
        requireView().findViewById<TextInputLayout>(R.id.restore_phone_layout).error = null
        if (!VerifierUtil.isPhoneValid(
                context,
                requireView().findViewById(R.id.restore_phone_layout),
                requireView().findViewById(R.id.restore_phone)
            )
        ) {
            return
        }
        // Assigned before the request so it is already set when the success above reads it; raw
        // text 555123456 is stored as +996555123456.
        phoneNumber = "+996${requireView().findViewById<MaskedEditText>(R.id.restore_phone).rawText}"
        viewModel.onRequestOtp(phoneNumber)
    }
}
