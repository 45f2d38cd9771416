/*
 * Binds one switch to the master's SMS setting. Each master that MainViewModel emits is handed to
 * SmsNotifViewModel and copied onto the switch, a toggle asks the view model to save the new
 * state, and a failed save sets the switch back from the view model's master.
 */
package kg.beeline.masters.ui.notification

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

/**
 * One switch: SMS to clients on or off.
 */
class SmsNotifFragment : Fragment(R.layout.fragment_sms_notif), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val viewModel: SmsNotifViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up once and captured by the listener and both observers, which all run only while
        // this view exists.
        val smsSwitch = requireView().findViewById<SwitchMaterial>(R.id.sms_switch)
        // Setting the switch from the stored value sends nothing, since nothing changed.
        smsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateSmsSettings(isChecked)
        }
        mainViewModel.master.observe(viewLifecycleOwner) { master ->
            viewModel.setMaster(master)
            // Every emitted master resets the switch, not only the first one.
            smsSwitch.isChecked = master.isSmsOn
        }
        // A plain LiveData observer, not EventObserver, so a new view is handed the last result
        // again when it starts observing.
        viewModel.updateSmsResult.observe(viewLifecycleOwner) {
            loadingAnimation(it)
            if (it.status == Status.ERROR) {
                masterToastError(it.message)
                viewModel.master.value?.let { master -> smsSwitch.isChecked = master.isSmsOn }
            }
        }
    }
}
