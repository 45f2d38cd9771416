/*
 * Validates the phone and then the password field and passes +996 plus the mask's raw digits,
 * together with the password, to LoginViewModel.attemptLogin. loginResult feeds every status to
 * loadingAnimation, restarts the app on SUCCESS and shows the message with this fragment's context
 * on ERROR. The restore and register buttons navigate with findNavController straight to those
 * welcome steps.
 */
package kg.beeline.masters.ui.welcome.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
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
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.restartApp
import kg.stark.maskededittext.MaskedEditText

/**
 * Log in with phone and password. On success the app restarts, so the launch screen routes the
 * account.
 */
class LoginFragment : Fragment(R.layout.fragment_login), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed as plain LiveData, so the latest result is delivered again whenever a new view
        // starts observing.
        viewModel.loginResult.observe(viewLifecycleOwner) {
            loadingAnimation(it)
            // Two separate ifs rather than a when; a LOADING result matches neither and is handled
            // by loadingAnimation alone.
            if (it.status == Status.SUCCESS) {
                restartApp()
            }
            if (it.status == Status.ERROR) {
                masterToastError(context, it.message)
            }
        }
        view.findViewById<MaterialButton>(R.id.login_next).setOnClickListener { onAttemptLogin() }
        view.findViewById<MaterialButton>(R.id.login_restore).setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionRestorePwd())
        }
        view.findViewById<MaterialButton>(R.id.login_register).setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionRegister())
        }
    }

    private fun onAttemptLogin() {
        requireView().findViewById<TextInputLayout>(R.id.login_phone_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.login_password_layout).error = null
        // The password is only checked once the phone passes; the errors on both layouts were
        // cleared just above.
        if (!VerifierUtil.isPhoneValid(
                context,
                requireView().findViewById(R.id.login_phone_layout),
                requireView().findViewById(R.id.login_phone)
            )
        ) {
            return
        } else if (!VerifierUtil.isPasswordValid(
                context,
                requireView().findViewById(R.id.login_password_layout),
                requireView().findViewById(R.id.login_password)
            )
        ) {
            return
        }
        // Raw text 555123456 and password secret1 become attemptLogin("+996555123456", "secret1").
        viewModel.attemptLogin(
            "+996${requireView().findViewById<MaskedEditText>(R.id.login_phone).rawText}",
            requireView().findViewById<AppCompatEditText>(R.id.login_password).text.toString()
        )
    }
}
