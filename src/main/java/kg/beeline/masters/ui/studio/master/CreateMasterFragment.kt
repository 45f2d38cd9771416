/*
 * Creates a new master for the phone number passed in the navigation arguments; that number is
 * only displayed, not edited. Every studio emission from the shared MainViewModel is handed to
 * CreateMasterViewModel. Tapping create clears both field errors, validates the name and then the
 * password, and calls onCreate with name, password and the argument phone. createEvent drives the
 * loading indicator, stores a returned master in MainViewModel before navigating, and shows errors
 * as a toast.
 */
package kg.beeline.masters.ui.studio.master

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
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
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate

class CreateMasterFragment : Fragment(R.layout.fragment_create_master), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: CreateMasterFragmentArgs by navArgs()
    private val viewModel by viewModels<CreateMasterViewModel> { viewModelFactory }
    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.master_phone).text = safeArgs.phoneNumber
        mainViewModel.studio.observe(viewLifecycleOwner) { studio -> viewModel.setStudio(studio) }

        // The new master becomes the selected one, then its services are set up.
        viewModel.createEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            when (it.status) {
                // A SUCCESS with null data neither selects a master nor navigates.
                Status.SUCCESS -> it.data?.let { master ->
                    mainViewModel.setStudioSelectedMaster(master)
                    navigate(CreateMasterFragmentDirections.actionServices())
                }
                Status.ERROR -> masterToastError(it.message)
            }
        })

        view.findViewById<MaterialButton>(R.id.create_master_btn).setOnClickListener { onCreate() }
    }

    private fun onCreate() {
        val nameLayout = requireView().findViewById<TextInputLayout>(R.id.master_name_layout)
        val passwordLayout = requireView().findViewById<TextInputLayout>(R.id.master_password_layout)
        // Both errors are cleared up front, since the check below may stop at the name and never
        // touch the password layout.
        nameLayout.error = null
        passwordLayout.error = null
        // The || short-circuits: with an invalid name the password is not checked at all.
        if (!VerifierUtil.isNameValid(context, nameLayout, requireView().findViewById(R.id.master_name))
            || !VerifierUtil.isPasswordValid(context, passwordLayout, requireView().findViewById(R.id.master_password))
        ) {
            return
        }
        viewModel.onCreate(
            requireView().findViewById<AppCompatEditText>(R.id.master_name).text.toString(),
            requireView().findViewById<AppCompatEditText>(R.id.master_password).text.toString(),
            safeArgs.phoneNumber
        )
    }
}
