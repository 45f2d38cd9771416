/*
 * Reads the phone number from the navigation arguments, validates the new password field and calls
 * setNewPassword on RestorePwdViewModel with the password and that number. setNewPwdEvent,
 * observed through EventObserver, feeds each status to loadingAnimation, restarts the app on
 * SUCCESS and shows the message on ERROR.
 */
package kg.beeline.masters.ui.welcome.password

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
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
import kg.beeline.masters.utils.restartApp

/**
 * Restore password, step 3: the new password is set and the account logged in, then the app
 * restarts as after registration.
 */
class NewPasswordFragment : Fragment(R.layout.fragment_new_password), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The number from the verification step; the password field is the only input on this screen.
     */
    private val safeArgs: NewPasswordFragmentArgs by navArgs()

    /**
     * Scoped to this fragment by viewModels, so it is a separate instance from the
     * RestorePwdViewModel of the earlier steps and holds nothing they stored; the phone arrives
     * only through safeArgs.
     */
    private val viewModel: RestorePwdViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNewPwdEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            if (it.status == Status.SUCCESS) {
                restartApp()
            }
            if (it.status == Status.ERROR) {
                masterToastError(context, it.message)
            }
        })
        view.findViewById<MaterialButton>(R.id.new_password_save).setOnClickListener { onSave() }
    }

    private fun onSave() {
        // Cleared so an earlier rejection does not stay after the password is corrected.
        requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error = null
        if (!VerifierUtil.isPasswordValid(
                context,
                requireView().findViewById(R.id.new_password_layout),
                requireView().findViewById(R.id.new_password)
            )
        ) {
            return
        }
        // The password text is read only after validation has passed.
        viewModel.setNewPassword(
            requireView().findViewById<AppCompatEditText>(R.id.new_password).text.toString(),
            safeArgs.phoneNumber
        )
    }
}
