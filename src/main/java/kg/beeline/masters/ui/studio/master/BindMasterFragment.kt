/*
 * First step of adding a master to the studio: a phone number is validated with VerifierUtil and
 * sent to BindMasterViewModel.onDefineMaster. Every studio emission from the shared MainViewModel
 * is copied into the local view model. defineEvent drives the loading indicator, and on success
 * its data becomes the argument of the confirmation screen; errors show as a toast. Skip goes
 * straight to the services screen without binding anyone.
 */
package kg.beeline.masters.ui.studio.master

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import kg.stark.maskededittext.MaskedEditText

class BindMasterFragment : Fragment(R.layout.fragment_bind_master), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<BindMasterViewModel> { viewModelFactory }
    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainViewModel.studio.observe(viewLifecycleOwner) { studio -> viewModel.setStudio(studio) }

        // A known number goes on to binding, a new one to creating a master; both confirm a code.
        viewModel.defineEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            when (it.status) {
                // A SUCCESS with null data does nothing: no navigation and no message, so the user
                // stays on this screen.
                Status.SUCCESS -> it.data?.let { define ->
                    navigate(BindMasterFragmentDirections.actionBindConfirm(define))
                }
                Status.ERROR -> masterToastError(it.message)
            }
        })

        view.findViewById<MaterialButton>(R.id.bind_next).setOnClickListener { onNext() }
        view.findViewById<MaterialButton>(R.id.bind_skip).setOnClickListener {
            navigate(BindMasterFragmentDirections.actionServices())
        }
    }

    private fun onNext() {
        val layout = requireView().findViewById<TextInputLayout>(R.id.bind_phone_layout)
        // Cleared before validating so an earlier error does not outlive a corrected number.
        layout.error = null
        if (!VerifierUtil.isPhoneValid(context, layout, requireView().findViewById(R.id.bind_phone))) {
            return
        }
        // The prefix is added here, so the field holds only the part after it: raw text 555123456
        // reaches the view model as +996555123456.
        viewModel.onDefineMaster("+996${requireView().findViewById<MaskedEditText>(R.id.bind_phone).rawText}")
    }
}
