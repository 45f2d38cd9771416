/*
 * Shows and edits the master's cashback settings: whether cashback is on and its percent. Each
 * master from the activity-wide MainViewModel goes to CashbackViewModel and onto the screen. A
 * toggle or a picked percent sends a copy of the view model's stored Cashback with one field
 * changed, and a failed save puts the stored values back on screen.
 */
package kg.beeline.masters.ui.profile.cashback

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.switchmaterial.SwitchMaterial
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.cashback.percentPicker
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.room.Cashback
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError

/**
 * Turns the clients' cashback on or off and sets its percent.
 */
class CashbackFragment : Fragment(R.layout.fragment_cashback), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val viewModel: CashbackViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emitted master replaces the view model's master and redraws both the switch and
        // the percent.
        mainViewModel.master.observe(viewLifecycleOwner) { master ->
            viewModel.setMaster(master)
            setCashbackInfo(master.cashback)
        }
        viewModel.updateEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            when (it.status) {
                // On success the screen already shows the chosen values, so only a toast is
                // needed.
                Status.SUCCESS -> appToast(R.string.saved)
                Status.ERROR -> {
                    masterToastError(it.message)
                    // The stored settings stay as they were, so the screen shows them again.
                    viewModel.master.value?.let { master -> setCashbackInfo(master.cashback) }
                }
                Status.LOADING -> {
                }
            }
        })
        // Setting the switch from the stored value sends nothing, since nothing changed.
        requireView().findViewById<SwitchMaterial>(R.id.cashback_switch)
            .setOnCheckedChangeListener { _, isChecked ->
                val cashback = viewModel.master.value?.cashback
                // Sends only when a master is loaded and the new state differs from the stored
                // one; for example, stored true and checked true sends nothing.
                if (cashback != null && cashback.isEnabled != isChecked) {
                    viewModel.updateSettings(cashback.copy(isEnabled = isChecked))
                }
            }
        requireView().findViewById<TextView>(R.id.cashback_percent).setOnClickListener {
            onPickPercent()
        }
    }

    private fun setCashbackInfo(cashback: Cashback) {
        requireView().findViewById<SwitchMaterial>(R.id.cashback_switch).isChecked =
            cashback.isEnabled
        // The stored percent fills the placeholder of the cashback_percent_value string.
        requireView().findViewById<TextView>(R.id.cashback_percent).text =
            getString(R.string.cashback_percent_value, cashback.percent)
    }

    private fun onPickPercent() {
        // Without a loaded master there is no Cashback to copy, so no picker opens.
        val cashback = viewModel.master.value?.cashback ?: return
        // The picker starts at the stored percent; its choice is saved as a copy of the Cashback
        // read when the picker opened, so the other fields keep the values from that moment.
        percentPicker {
            selectedPercent = cashback.percent
            listener = { percent -> viewModel.updateSettings(cashback.copy(percent = percent)) }
        }.show(childFragmentManager, null)
    }
}
