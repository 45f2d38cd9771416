/*
 * Edits a master's weekly working hours: one common start/end time plus a start/end time for each
 * day in a list. The master from the activity-scoped MainViewModel is handed to WeekSchedViewModel
 * and its schedule is copied into `schedule`, while the view model's weekDayItems fill the
 * adapter. Picking a common time overwrites that bound on every day. Picking a single day's time
 * blanks the matching common field. Saving validates first, then passes the common times and the
 * adapter's day list to onSave, and updateResult drives the loading animation and toasts.
 */
package kg.beeline.masters.ui.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.DayScheduleAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.time.timePicker
import kg.beeline.masters.models.DayScheduleItem
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kotlinx.android.synthetic.main.fragment_week_sched.*

class WeekSchedFragment : Fragment(R.layout.fragment_week_sched), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Fragment-scoped view model for this screen; mainViewModel is shared with the activity and
    // supplies the master.
    private val viewModel: WeekSchedViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    private val adapter = DayScheduleAdapter()
    // Editable common schedule; it stays null until the master arrives, and every handler that
    // reads it does nothing or fails validation while it is null.
    private var schedule: MasterSchedule? = null

    companion object {
        /**
         * Selects which bound, start or end, a picker or reset acts on.
         */
        enum class TimePeriod {
            START,
            END
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycleView()

        mainViewModel.master.observe(viewLifecycleOwner) { master ->
            viewModel.setMaster(master)
            schedule = master.schedule.copy()
            setDayTimeSchedule(master.schedule)
            // Runs here and again when day items arrive, because either may come first; the check
            // returns early until both exist.
            checkScheduleToDisableDayTIme()
        }

        viewModel.weekDayItems.observe(viewLifecycleOwner) {
            adapter.weekDays = it
            adapter.notifyDataSetChanged()
            checkScheduleToDisableDayTIme()
        }

        viewModel.updateResult.observe(viewLifecycleOwner, EventObserver { resource ->
            loadingAnimation(resource.status)
            when (resource.status) {
                Status.SUCCESS -> appToast(R.string.saved)
                Status.ERROR -> masterToastError(resource.message)
                else -> {
                }
            }
        })

        week_start.setOnClickListener {
            onChangeDayTime(TimePeriod.START)
        }

        week_end.setOnClickListener {
            onChangeDayTime(TimePeriod.END)
        }

        schedule_save.setOnClickListener {
            // A null schedule makes isScheduleValid return false, so the error toast is shown
            // instead of saving.
            if (isScheduleValid()) schedule?.let { schedule ->
                viewModel.onSave(schedule.startDayTime, schedule.endDayTime, adapter.weekDays)
            }
            else masterToastError(this.context, R.string.error_schedule_time)
        }

        edit_off_days.setOnClickListener {
            val directions = WeekSchedFragmentDirections.dayOff()
            findNavController().navigate(directions)
        }
    }

    private fun setupRecycleView() {
        weekDaysRv.layoutManager = LinearLayoutManager(context)
        weekDaysRv.adapter = adapter

        adapter.setChangeStartListener { weekDay, index ->
            onChangeWeekDayTime(weekDay, index, TimePeriod.START)
        }

        adapter.setChangeEndListener { weekDay, index ->
            onChangeWeekDayTime(weekDay, index, TimePeriod.END)
        }
    }

    // If any day's start differs from the common start, the common start field is blanked and
    // greyed, and the same goes for end; the field is only restored when a common time is picked
    // again.
    private fun checkScheduleToDisableDayTIme() {
        schedule?.let { schedule ->
            if (adapter.weekDays.isEmpty()) return
            var isStartDayTimeIsCustomized = false
            var isEndDayTimeIsCustomized = false
            adapter.weekDays.forEach { weekDay ->
                if (weekDay.start != schedule.startDayTime) isStartDayTimeIsCustomized = true
                if (weekDay.end != schedule.endDayTime) isEndDayTimeIsCustomized = true
            }
            if (isStartDayTimeIsCustomized) disableDayTime(TimePeriod.START)
            if (isEndDayTimeIsCustomized) disableDayTime(TimePeriod.END)
        }
    }

    private fun setDayTimeSchedule(schedule: MasterSchedule) {
        week_start.text = Converters.formatHoursAndMinutes(schedule.startDayTime)
        week_end.text = Converters.formatHoursAndMinutes(schedule.endDayTime)
    }

    private fun onChangeDayTime(period: TimePeriod) {
        schedule?.let { schedule ->
            var hour = 0
            var minute = 0
            when (period) {
                TimePeriod.START -> {
                    // Times are minutes since midnight, so 570 gives hour 9 and minute 30 as the
                    // picker's starting value.
                    hour = schedule.startDayTime / 60
                    minute = schedule.startDayTime % 60
                }
                TimePeriod.END -> {
                    hour = schedule.endDayTime / 60
                    minute = schedule.endDayTime % 60
                }
            }
            timePicker(context) {
                hours = hour
                minutes = minute
                interval = 15
                // The confirmed time goes back to minutes, for example 18:15 gives 1095. It is
                // stored in the common schedule and the field is re-enabled, then
                // setWeekTimeToDefault copies it to every day.
                onConfirmListener = { hour, minute ->
                    val dayTime = hour * 60 + minute
                    when (period) {
                        TimePeriod.START -> {
                            this@WeekSchedFragment.schedule?.startDayTime = dayTime
                            week_start.text = Converters.formatHoursAndMinutes(dayTime)
                            week_start.setBackgroundResource(R.drawable.bg_outlined)
                        }
                        TimePeriod.END -> {
                            this@WeekSchedFragment.schedule?.endDayTime = dayTime
                            week_end.text = Converters.formatHoursAndMinutes(dayTime)
                            week_end.setBackgroundResource(R.drawable.bg_outlined)
                        }
                    }
                    setWeekTimeToDefault(period)
                }
            }?.show()
        }
    }

    // Mutates the day item in place and refreshes only its row. It then blanks the common field
    // even if the picked time equals the common one.
    private fun onChangeWeekDayTime(weekDay: DayScheduleItem, index: Int, period: TimePeriod) {
        var hour = 0
        var minute = 0
        when (period) {
            TimePeriod.START -> {
                hour = weekDay.start / 60
                minute = weekDay.start % 60
            }
            TimePeriod.END -> {
                hour = weekDay.end / 60
                minute = weekDay.end % 60
            }
        }
        timePicker(context) {
            hours = hour
            minutes = minute
            interval = 15
            onConfirmListener = { hour, minute ->
                val dayTime = hour * 60 + minute
                when (period) {
                    // Only the chosen bound of this one day changes; the other bound and the
                    // common schedule are left as they were.
                    TimePeriod.START -> weekDay.start = dayTime
                    TimePeriod.END -> weekDay.end = dayTime
                }
                adapter.notifyItemChanged(index)
                disableDayTime(period)
            }
        }?.show()
    }

    // Overwrites the chosen bound on every day in the list, off days included, so the list matches
    // the common time again.
    private fun setWeekTimeToDefault(period: TimePeriod) {
        schedule?.let { schedule ->
            adapter.weekDays.forEach { weekDay ->
                when (period) {
                    TimePeriod.START -> weekDay.start = schedule.startDayTime
                    TimePeriod.END -> weekDay.end = schedule.endDayTime
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    // Blank text plus the inactive background marks the common time as not applying, because the
    // days now hold their own times.
    private fun disableDayTime(period: TimePeriod) {
        when (period) {
            TimePeriod.START -> {
                week_start.text = ""
                week_start.setBackgroundResource(R.drawable.bg_outlined_inactive)
            }
            TimePeriod.END -> {
                week_end.text = ""
                week_end.setBackgroundResource(R.drawable.bg_outlined_inactive)
            }
        }
    }

    // With the common schedule only its own range is checked; otherwise every working day is checked
    private fun isScheduleValid(): Boolean {
        // With no schedule loaded, validation falls through to false.
        schedule?.let { schedule ->
            var isDefaultScheduleChosen = true
            for (weekDay in adapter.weekDays) {
                // The first day that differs from the common times ends the scan. An empty list
                // keeps the default flag true, so only the common range is then checked.
                if (weekDay.start != schedule.startDayTime || weekDay.end != schedule.endDayTime) {
                    isDefaultScheduleChosen = false
                    break
                }
            }
            if (isDefaultScheduleChosen) {
                // Start must be strictly before end, so 540 to 540 is rejected.
                if (schedule.startDayTime >= schedule.endDayTime) return false
            }
            else {
                for (weekDay in adapter.weekDays) {
                    // Off days are skipped. A working day from 600 to 540 fails the whole
                    // schedule.
                    if (!weekDay.isOffDay) if (weekDay.start >= weekDay.end) return false
                }
            }
            return true
        }
        return false
    }
}
