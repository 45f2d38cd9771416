/*
 * Takes studio sign-up input, validates it and sends it through RegisterViewModel. When a SUCCESS
 * status comes back, it navigates to the verify destination with the studio details. A click on
 * the next button runs validation, which fills two objects in the same pass: the sign-up payload
 * sent to the view model and the studio entity handed to navigation. Every status the view model
 * reports drives the loading animation.
 */
package kg.beeline.masters.ui.welcome.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.retrofit.SignUpEntity
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.welcome.register.otp.RegisterStudioEntity
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.setHtmlText
import kotlinx.android.synthetic.main.fragment_register_studio.*

class RegisterStudioFragment : Fragment(R.layout.fragment_register_studio), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Request payload reused across attempts; isFieldsValid overwrites its fields before each
    // send.
    private var signUpEntity = SignUpEntity()
    // Navigation argument on success; unlike the payload it also carries the optional address and
    // Instagram.
    private var studioEntity = RegisterStudioEntity()

    // The factory is injected, so viewModelFactory must be set before onViewCreated first reads
    // viewModel.
    private val viewModel: RegisterViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPolicy()

        register_next.setOnClickListener { onAttemptRegister() }

        // Tied to the view lifecycle; only SUCCESS and ERROR lead to navigation or a toast.
        viewModel.registerEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it.status)
            if (it.status == Status.SUCCESS) {
                findNavController().navigate(
                        RegisterStudioFragmentDirections.actionVerify(
                                studioEntity
                        )
                )
            }
            if (it.status == Status.ERROR) {
                masterToastError(context, it.message)
            }
        })
    }

    private fun onAttemptRegister() {
        // Entities are filled only after every check passes, so invalid input never reaches the
        // view model.
        if (!isFieldsValid()) return
        viewModel.attemptRegister(signUpEntity)
    }

    private fun isFieldsValid(): Boolean {
        // Clears errors from an earlier attempt so only the current result shows.
        reg_name_layout.error = null
        reg_phone_layout.error = null
        reg_password_layout.error = null

        // Checks run phone, then password, then name, and stop at the first failure, so at most
        // one new error appears per click.
        if (!VerifierUtil.isPhoneValid(context, reg_phone_layout, reg_phone)) return false
        if (!VerifierUtil.isPasswordValid(context, reg_password_layout, reg_password)) return false
        if (!VerifierUtil.isNameValid(context, reg_name_layout, reg_name)) return false

        signUpEntity.phoneNumber = "+996" + reg_phone.rawText
        signUpEntity.password = reg_password.text.toString()
        signUpEntity.fullName = reg_name.text.toString()

        studioEntity.name = reg_name.text.toString()
        studioEntity.phoneNumber = "+996" + reg_phone.rawText
        studioEntity.password = reg_password.text.toString()
        // Blank optional fields are skipped, so the entity keeps whatever value it already held.
        if (!reg_address.text.isNullOrBlank()) studioEntity.address =
                reg_address.text.toString()
        if (!reg_instagram.text.isNullOrBlank()) studioEntity.instagram =
                reg_instagram.text.toString()

        return true
    }

    private fun initPolicy() {
        setHtmlText(context, R.string.reg_policy, policy_label)

    }
}
