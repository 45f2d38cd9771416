/*
 * Shows the studio held by the activity-wide MainViewModel in editable name, address and Instagram
 * fields and a read-only phone line, and saves edits through StudioProfileViewModel. Each studio
 * emission is first handed to the local view model with setStudio and then written into the
 * fields, so a new emission replaces whatever was typed but not yet saved. Saving validates the
 * name and sends the three fields. studioEvent, observed through EventObserver, then drives the
 * loading indicator and a saved or error toast. The phone number is changed on another screen
 * reached by navigation.
 */
package kg.beeline.masters.ui.studio

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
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
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate

class StudioProfileFragment : Fragment(R.layout.fragment_studio_profile), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Fragment-scoped, unlike mainViewModel below, which lives with the host activity and so gives
     * each of its screens the same studio.
     */
    private val viewModel by viewModels<StudioProfileViewModel> { viewModelFactory }
    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainViewModel.studio.observe(viewLifecycleOwner) { studio ->
            viewModel.setStudio(studio)
            view.findViewById<AppCompatEditText>(R.id.studio_name).setText(studio.name)
            view.findViewById<AppCompatEditText>(R.id.studio_address).setText(studio.address)
            view.findViewById<AppCompatEditText>(R.id.studio_instagram).setText(studio.instagram)
            view.findViewById<TextView>(R.id.studio_phone).text = studio.phoneNumber
        }

        viewModel.studioEvent.observe(viewLifecycleOwner, EventObserver {
            // Gets every status, LOADING included; the when below has no LOADING branch, so that
            // state is shown by loadingAnimation alone.
            loadingAnimation(it)
            when (it.status) {
                Status.SUCCESS -> appToast(R.string.saved)
                Status.ERROR -> masterToastError(it.message)
            }
        })

        view.findViewById<MaterialButton>(R.id.studio_change_number).setOnClickListener {
            navigate(StudioProfileFragmentDirections.actionChangeNumber())
        }
        view.findViewById<MaterialButton>(R.id.studio_save).setOnClickListener { onSave() }
    }

    private fun onSave() {
        val nameLayout = requireView().findViewById<TextInputLayout>(R.id.studio_name_layout)
        // Cleared before checking so an error from an earlier attempt does not stay once the name
        // is corrected.
        nameLayout.error = null
        if (!VerifierUtil.isNameValid(context, nameLayout, requireView().findViewById(R.id.studio_name))) {
            return
        }
        // The DTO carries name, address and Instagram only; the phone shown on this screen is not
        // sent from here.
        viewModel.updateStudio(
            StudioDto(
                requireView().findViewById<AppCompatEditText>(R.id.studio_name).text.toString(),
                requireView().findViewById<AppCompatEditText>(R.id.studio_address).text.toString(),
                requireView().findViewById<AppCompatEditText>(R.id.studio_instagram).text.toString()
            )
        )
    }
}
