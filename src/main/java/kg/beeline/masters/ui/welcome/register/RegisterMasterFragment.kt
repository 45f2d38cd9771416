/*
 * Collects a master's sign-up form, validates it and sends it for registration through
 * RegisterViewModel. A tap on the next button runs isFieldsValid, which checks the inputs and
 * copies them into signUpEntity and masterEntity. Only if that passes is signUpEntity handed to
 * attemptRegister. The fragment observes registerEvent, which drives the loading animation; on
 * success it navigates to verification carrying masterEntity, and on error it shows a toast. The
 * entities are filled during validation, so that step must finish before the request is sent.
 */
package kg.beeline.masters.ui.welcome.register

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
import kg.beeline.masters.models.retrofit.SignUpEntity
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.welcome.register.otp.RegisterMasterEntity
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.setHtmlText
import kg.beeline.masters.utils.VerifierUtil
import kg.stark.maskededittext.MaskedEditText

class RegisterMasterFragment : Fragment(R.layout.fragment_register_master), Injectable {
    /**
     * Must be set before viewModel is first read, because the viewModels delegate takes this
     * factory to build RegisterViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The form fills two objects. signUpEntity is sent in the sign-up request. masterEntity is
     * handed to verification and also carries address and instagram.
     */
    private var signUpEntity = SignUpEntity()
    private var masterEntity = RegisterMasterEntity()

    private val viewModel: RegisterViewModel by viewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPolicy()
        // Every event updates the loading state from its status. SUCCESS moves on to verification
        // with the masterEntity filled by the last valid attempt, and ERROR shows the event's
        // message.
        viewModel.registerEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it.status)
            if (it.status == Status.SUCCESS) {
                val action =
                    RegisterMasterFragmentDirections.actionVerify(masterEntity)
                findNavController().navigate(action)
            }
            if (it.status == Status.ERROR) {
                masterToastError(context, it.message)
            }
        })
        requireView().findViewById<MaterialButton>(R.id.register_next).setOnClickListener {
            onAttemptRegister()
        }
    }

    private fun onAttemptRegister() {
        if (!isFieldsValid()) {
            return
        }
        viewModel.attemptRegister(signUpEntity)
    }


    /**
     * Clears old errors, then checks phone, password and name in that order. It returns false at
     * the first failure, so only that field shows a message. On success it copies the inputs into
     * both entities as a side effect, which onAttemptRegister relies on.
     */
    private fun isFieldsValid(): Boolean {
        requireView().findViewById<TextInputLayout>(R.id.reg_name_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.reg_phone_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.reg_password_layout).error = null
        if (!VerifierUtil.isPhoneValid(
                context,
                requireView().findViewById(R.id.reg_phone_layout),
                requireView().findViewById(R.id.reg_phone)
            )
        ) {
            return false
        } else if (!VerifierUtil.isPasswordValid(
                context,
                requireView().findViewById(R.id.reg_password_layout),
                requireView().findViewById(R.id.reg_password)
            )
        ) {
            return false
        } else if (!VerifierUtil.isNameValid(
                context,
                requireView().findViewById(R.id.reg_name_layout),
                requireView().findViewById(R.id.reg_name)
            )
        ) {
            return false
        }

        // The masked field's raw digits get the +996 prefix; for example, rawText 555123456 gives
        // +996555123456. masterEntity gets the same phone and password, so verification sees the
        // values that were just sent.
        signUpEntity.phoneNumber =
            "+996${requireView().findViewById<MaskedEditText>(R.id.reg_phone).rawText}"
        signUpEntity.password =
            requireView().findViewById<AppCompatEditText>(R.id.reg_password).text.toString()
        signUpEntity.fullName =
            requireView().findViewById<AppCompatEditText>(R.id.reg_name).text.toString()
        masterEntity.phoneNumber =
            "+996${requireView().findViewById<MaskedEditText>(R.id.reg_phone).rawText}"
        masterEntity.password =
            requireView().findViewById<AppCompatEditText>(R.id.reg_password).text.toString()


        // Address and instagram are optional: blank input leaves the stored value unchanged
        // instead of writing an empty string.
        if (requireView().findViewById<AppCompatEditText>(R.id.reg_address).text.isNullOrBlank().not()){
            masterEntity.address = requireView().findViewById<AppCompatEditText>(R.id.reg_address).text.toString()
        }
        if (requireView().findViewById<AppCompatEditText>(R.id.reg_instagram).text.isNullOrBlank().not()){
            masterEntity.instagram = requireView().findViewById<AppCompatEditText>(R.id.reg_instagram).text.toString()
        }

        return true
    }

    private fun initPolicy() {
        setHtmlText(context, R.string.reg_policy, requireView().findViewById(R.id.policy_label))
    }
}
