/*
 * Shows the new phone number received as a navigation argument and lets the user either confirm
 * the code sent to it or ask for a new one. Master, UI mode and studio values from the
 * activity-scoped MainViewModel are copied into the fragment's own ChangeNumberViewModel, and both
 * network calls go through that model. Its two response streams drive the loading animation and
 * toasts. A successful confirmation navigates back up, and an error shows its message.
 */
package kg.beeline.masters.ui.profile.changenumber

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.UiMode
import kg.beeline.masters.models.retrofit.OtpDto
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class ChangeNumberOtpFragment : Fragment(R.layout.fragment_change_number_otp), Injectable {

    /**
     * Both view model delegates below read this factory on first access, so injection has to
     * happen before setupObservers runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: ChangeNumberOtpFragmentArgs by navArgs()
    /**
     * This model is scoped to the fragment and is dropped with it, while mainViewModel is scoped
     * to the activity and shared with other screens.
     */
    private val viewModel: ChangeNumberViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newPhone = requireView().findViewById<TextView>(R.id.new_phone_label)
        // The same phoneNumber argument shown here is sent in both the confirm and the resend
        // requests.
        newPhone.text = safeArgs.phoneNumber

        setupObservers()

        val confirmOtpBtn = requireView().findViewById<MaterialButton>(R.id.confirm_otp)
        confirmOtpBtn.setOnClickListener {
            // onConfirmOtp runs only when VerifierUtil.isOtpValid returns true. Otherwise the
            // click sends nothing.
            if (isOtpValid()) {
                onConfirmOtp()
            }
        }

        val otpResent = requireView().findViewById<MaterialButton>(R.id.otp_resent)
        otpResent.setOnClickListener {
            onResent()
        }
    }

    private fun setupObservers() {
        // Each new value from the activity-scoped model is pushed into the fragment's own model.
        // The fragment itself never reads these values. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        mainViewModel.master.observe(viewLifecycleOwner, Observer<Master> {
            viewModel.setMaster(it)
        })
        mainViewModel.uiMode.observe(viewLifecycleOwner, Observer<UiMode> {
            viewModel.setUiMode(it)
        })
        mainViewModel.studio.observe(viewLifecycleOwner, Observer<Studio> {
            viewModel.setStudio(it)
        })
        viewModel.otpConfirmResponse.observe(viewLifecycleOwner, EventObserver<Resource<EmptyResponse>> {
            // loadingAnimation gets every status. Only SUCCESS and ERROR produce a toast or
            // navigation, so any other status just reaches the animation.
            loadingAnimation(it)
            when (it.status) {
                Status.SUCCESS -> {
                    appToast(R.string.saved)
                    // After a confirmed code, the screen leaves itself instead of waiting for
                    // further input.
                    findNavController().navigateUp()
                }
                Status.ERROR -> masterToastError(it.message)
            }
        })
        viewModel.otpResponse.observe(viewLifecycleOwner, EventObserver<Resource<EmptyResponse>> {
            loadingAnimation(it)
            when (it.status) {
                Status.SUCCESS -> appToast(R.string.otp_re_sent)
                Status.ERROR -> masterToastError(it.message)
            }
        })
    }

    private fun onConfirmOtp() {
        val otpText = requireView().findViewById<AppCompatEditText>(R.id.verify_code).text
        // The field text is parsed to an Int before sending; for example, the text "1234" becomes
        // the value 1234 in OtpDto.
        val otpValue = otpText.toString().toInt()
        val otpDto = OtpDto(otpValue, safeArgs.phoneNumber)
        viewModel.confirmCode(otpDto)
    }

    private fun onResent() {
        // Resending sends only the phone number and does not touch the code field.
        val otpDto = OtpRequestDto(safeArgs.phoneNumber)
        viewModel.requestOtp(otpDto)
    }

    /**
     * The context, the code's TextInputLayout and its input field are passed to VerifierUtil, and
     * its Boolean decides whether the confirm click proceeds.
     */
    private fun isOtpValid(): Boolean {
        return VerifierUtil.isOtpValid(
            context,
            requireView().findViewById<TextInputLayout>(R.id.verify_code_layout),
            requireView().findViewById<AppCompatEditText>(R.id.verify_code)
        )
    }
}
