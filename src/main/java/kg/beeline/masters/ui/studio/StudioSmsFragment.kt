/*
 * Binds the studio's SMS setting to a switch. Each studio from the shared MainViewModel is handed
 * to StudioSmsViewModel and sets the switch, and toggling the switch calls updateSmsSettings with
 * the new state. updateResult feeds every status to loadingAnimation; on ERROR it shows the
 * message and puts the switch back to the stored value.
 */
package kg.beeline.masters.ui.studio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.switchmaterial.SwitchMaterial
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError

class StudioSmsFragment : Fragment(R.layout.fragment_studio_sms), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<StudioSmsViewModel> { viewModelFactory }
    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val smsSwitch = view.findViewById<SwitchMaterial>(R.id.studio_sms_switch)

        // The switch follows the stored studio, so a failed update flips it back.
        mainViewModel.studio.observe(viewLifecycleOwner) { studio ->
            viewModel.setStudio(studio)
            smsSwitch.isChecked = studio.isSmsOn
        }
        // Observed as plain LiveData, not through EventObserver, so the latest result is delivered
        // again whenever a new view starts observing.
        viewModel.updateResult.observe(viewLifecycleOwner) {
            loadingAnimation(it)
            if (it.status == Status.ERROR) {
                masterToastError(it.message)
                // With no stored studio the switch falls back to off.
                smsSwitch.isChecked = mainViewModel.studio.value?.isSmsOn ?: false
            }
        }
        smsSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.updateSmsSettings(isChecked) }
    }
}
