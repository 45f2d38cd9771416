/*
 * Runs the OTP step of registration. The user data from the navigation args goes to the view
 * model, the confirm button checks the typed code locally and sends it for verification, and the
 * resend button asks for a new code. Both results come back as LiveData observed on the view
 * lifecycle. Each result drives the loading animation: a verified code restarts the app, a resend
 * shows a toast, and errors show their message.
 */
package kg.beeline.masters.ui.welcome.register.otp

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.restartApp

/**
 * Register Account: verification screen
 */
class RegisterVerifyFragment : Fragment(R.layout.fragment_register_verify), Injectable {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val safeArgs: RegisterVerifyFragmentArgs by navArgs()
    /**
     * The user is read lazily, so the navigation args are only resolved on first use, which is
     * inside setupObservers.
     */
    private val user by lazy { safeArgs.userExtraData }
    /**
     * The view model is created on first access, so viewModelFactory must already be injected by
     * then.
     */
    private val viewModel: RegisterVerifyViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observe verification details and trigger register action
        setupObservers()
        // Observers and the user are set up before the click listeners exist, so no attempt can
        // run without the user being set.
        requireView().findViewById<MaterialButton>(R.id.confirm_next).setOnClickListener { onAttemptVerify() }
        requireView().findViewById<MaterialButton>(R.id.verify_resend).setOnClickListener { viewModel.resentCode() }
    }

    private fun setupObservers() {
        viewModel.setUser(user)
        // attach observer to viewModel.verifyResult to listen the verification result
        viewModel.verifyResult.observe(viewLifecycleOwner) {
            loadingAnimation(it)
            // Statuses other than SUCCESS and ERROR only update the loading animation.
            when (it.status) {
                Status.SUCCESS -> restartApp()
                Status.ERROR -> masterToastError(context, it.message)
            }
        }
        // attach observer to viewModel.resentResult to listen to resend operation status
        viewModel.resentResult.observe(viewLifecycleOwner) {
            loadingAnimation(it)
            when (it.status) {
                Status.SUCCESS -> appToast(R.string.otp_re_sent)
                Status.ERROR -> masterToastError(context, it.message)
            }
        }
    }

    private fun onAttemptVerify() {
        // local otp verification before triggering the verification
        val passIsValid = VerifierUtil.isOtpValid(context, requireView().findViewById(R.id.verify_code_layout), requireView().findViewById(R.id.verify_code))
        if (!passIsValid) return
        // The code is parsed as an Int, so leading zeros are dropped: "0123" is sent as 123.
        val code: Int = requireView().findViewById<TextInputEditText>(R.id.verify_code).text.toString().toInt()
        // trigger verification
        viewModel.attemptVerify(code)
    }
}
