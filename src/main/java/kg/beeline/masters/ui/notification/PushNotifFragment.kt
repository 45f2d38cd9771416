/*
 * Keeps four push notification switches in step with the master's push settings. Toggling a switch
 * sends its settings type and new state to PushNotifViewModel. The master from the activity-wide
 * MainViewModel fills the switches and the screen's view model only once, and a failed save puts
 * the switches back to the values held in the view model's master.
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
import kg.beeline.masters.models.PushSettingsType
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.room.PushSettings
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError

/**
 * Four switches, one per kind of push notification.
 */
class PushNotifFragment : Fragment(R.layout.fragment_push_notif), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val viewModel: PushNotifViewModel by viewModels { viewModelFactory }

    /**
     * Links each settings type to the id of its switch; the listeners are built from this map,
     * while setSwitches names the four ids itself.
     */
    private val switches = mapOf(
        PushSettingsType.OnlineAppt to R.id.push_online_appt,
        PushSettingsType.Before20Min to R.id.push_before_20_min,
        PushSettingsType.DailyReport to R.id.push_daily_report,
        PushSettingsType.OnCancel to R.id.push_on_cancel
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting a switch from the stored value sends nothing, since nothing changed.
        switches.forEach { (type, id) ->
            requireView().findViewById<SwitchMaterial>(id).setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateSettings(type, isChecked)
            }
        }
        mainViewModel.master.observe(viewLifecycleOwner) { master ->
            // Only the first master sets the switches and the view model: a later update landing
            // after a tap would undo it, and each save changes this one master in place.
            if (viewModel.master.value == null) {
                // The switches are set before setMaster, so the view model's master is still null
                // while this runs.
                setSwitches(master.pushSettings)
                viewModel.setMaster(master)
            }
        }
        // loadingAnimation gets the whole result, so it can show or hide the loading state for
        // each status.
        viewModel.updateResult.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            if (it.status == Status.ERROR) {
                masterToastError(it.message)
                // All four switches are reset from the view model's master, not just the one
                // tapped, so the failed toggle shows its stored value again; with no master
                // nothing is reset.
                viewModel.master.value?.let { master -> setSwitches(master.pushSettings) }
            }
        })
    }

    /**
     * Looks each switch up by id on every call instead of keeping references; requireView throws
     * if the fragment has no view at that moment.
     */
    private fun setSwitches(settings: PushSettings) {
        requireView().findViewById<SwitchMaterial>(R.id.push_online_appt).isChecked =
            settings.onlineAppointment
        requireView().findViewById<SwitchMaterial>(R.id.push_before_20_min).isChecked =
            settings.before20Min
        requireView().findViewById<SwitchMaterial>(R.id.push_daily_report).isChecked =
            settings.dailyReport
        requireView().findViewById<SwitchMaterial>(R.id.push_on_cancel).isChecked = settings.onCancel
    }
}
