/*
 * Collects a studio name, address and Instagram handle and asks BecomeStudioViewModel to turn the
 * account into a studio. Only the name is checked before sending; the address and Instagram go as
 * typed. Each result updates the loading state; success restarts the app and an error is toasted.
 */
package kg.beeline.masters.ui.profile.studio

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.retrofit.StudioDto
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.restartApp

/**
 * Turns the master's account into a studio; the app restarts into the studio's screens.
 */
class BecomeStudioFragment : Fragment(R.layout.fragment_become_studio), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: BecomeStudioViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.becomeResult.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            when (it.status) {
                // No navigation is needed here, since the restart leaves this screen.
                Status.SUCCESS -> restartApp()
                Status.ERROR -> masterToastError(it.message)
                Status.LOADING -> {
                }
            }
        })
        requireView().findViewById<MaterialButton>(R.id.studio_confirm).setOnClickListener {
            onBecomeStudio()
        }
    }

    private fun onBecomeStudio() {
        // The old error is cleared first, so a corrected name doesn't keep showing it.
        requireView().findViewById<TextInputLayout>(R.id.studio_name_layout).error = null
        if (!VerifierUtil.isNameValid(
                context,
                requireView().findViewById(R.id.studio_name_layout),
                requireView().findViewById(R.id.studio_name)
            )
        ) {
            return
        }
        // The three texts go into StudioDto in the order name, address, Instagram.
        viewModel.onBecomeStudio(
            StudioDto(
                requireView().findViewById<AppCompatEditText>(R.id.studio_name).text.toString(),
                requireView().findViewById<AppCompatEditText>(R.id.studio_address).text.toString(),
                requireView().findViewById<AppCompatEditText>(R.id.studio_instagram).text.toString()
            )
        )
    }
}
