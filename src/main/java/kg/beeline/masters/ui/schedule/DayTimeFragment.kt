/*
 * Shows the master's working hours and the interval between record slots. Each master from the
 * activity-wide MainViewModel is passed to DayTimeViewModel, kept as schedule and formatted onto
 * both rows. Tapping the hours row opens the weekly schedule screen; tapping the interval row
 * opens a picker whose choice goes to the view model in minutes, and the save result is shown as a
 * toast.
 */
package kg.beeline.masters.ui.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.interval.intervalPicker
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kotlinx.android.synthetic.main.fragment_day_time.*

/**
 * Working hours (the way to the weekly schedule) and the interval between record slots.
 */
class DayTimeFragment : Fragment(R.layout.fragment_day_time), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DayTimeViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    // The latest schedule from MainViewModel; it is null until a master arrives, and while null a
    // tap on the interval row does nothing.
    private var schedule: MasterSchedule? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainViewModel.master.observe(viewLifecycleOwner, Observer {
            viewModel.setMaster(it)
            schedule = it.schedule
            // Start and end times are each formatted by Converters and placed in the
            // day_time_hours string.
            day_time_hours_value.text = getString(
                R.string.day_time_hours,
                Converters.formatHoursAndMinutes(it.schedule.startDayTime),
                Converters.formatHoursAndMinutes(it.schedule.endDayTime)
            )
            day_time_interval_value.text = Converters.formatMinutesFullLabel(it.schedule.interval)
        })

        viewModel.updateResult.observe(viewLifecycleOwner, EventObserver {
            // loadingAnimation gets every status, including the ones the when ignores.
            loadingAnimation(it.status)
            when (it.status) {
                Status.SUCCESS -> appToast(R.string.saved)
                Status.ERROR -> masterToastError(it.message)
                else -> {
                }
            }
        })

        day_time_hours.setOnClickListener {
            findNavController().navigate(DayTimeFragmentDirections.weekSched())
        }
        day_time_interval.setOnClickListener { onChangeInterval() }
    }

    private fun onChangeInterval() {
        // Read once, so the picker starts from the schedule known at the moment of the tap.
        val schedule = schedule ?: return
        context.intervalPicker {
            currentInterval = schedule.interval
            // Only the minutes of the picked interval are sent; the label changes only when
            // MainViewModel emits a new master.
            confirmListener = { viewModel.updateInterval(it.minutes) }
        }.show(childFragmentManager, null)
    }
}
