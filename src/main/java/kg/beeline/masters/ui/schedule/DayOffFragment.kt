/*
 * Edits the master's days off on a calendar and a row of weekdays. Three injected DaysOffDecorator
 * fields mark weekly days off, single days off and vacation. DayOffViewModel keeps the working
 * state; its weekDays, weekDaysOff, daysOff and vacation streams push that state back into the
 * adapter and the decorators. Taps on dates and weekdays go to the view model, and save asks it to
 * apply all changes, with the result shown as a toast.
 */
package kg.beeline.masters.ui.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.WeekDayAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.CALENDAR_MAX
import kg.beeline.masters.models.CALENDAR_MIN
import kg.beeline.masters.models.Status
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.calendar.DaysOffDecorator
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kotlinx.android.synthetic.main.fragment_day_off.*
import org.threeten.bp.LocalDate

/**
 * Days off: weekdays off every week, and single dates off picked on the calendar. Vacation days
 * are shown and cannot be picked.
 */
class DayOffFragment : Fragment(R.layout.fragment_day_off), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Each decorator is given its own date set through invalidateDates in setupObservers, one per
     * kind of day off.
     */
    @Inject
    lateinit var weekDayOffDecorator: DaysOffDecorator

    @Inject
    lateinit var offDayDecorator: DaysOffDecorator

    @Inject
    lateinit var vacationDecorator: DaysOffDecorator

    private val viewModel: DayOffViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    /**
     * Created in setupWeekDays; any use before that throws, since it is lateinit.
     */
    private lateinit var weekDayAdapter: WeekDayAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupWeekDays has to run before setupObservers, because the weekDays observer writes to
        // weekDayAdapter.
        setupCalendar()
        setupWeekDays()
        setupObservers()
        day_off_save.setOnClickListener { viewModel.onApplyChanges() }
    }

    private fun setupCalendar() {
        // The same three months either side as the weekly days off are computed for.
        calendarView.state().edit()
            .setMinimumDate(LocalDate.now().minusMonths(CALENDAR_MIN))
            .setMaximumDate(LocalDate.now().plusMonths(CALENDAR_MAX))
            .commit()
        // Every decorator gets the fragment before it is added to the calendar.
        weekDayOffDecorator.setFragmentContext(this)
        offDayDecorator.setFragmentContext(this)
        vacationDecorator.setFragmentContext(this)
        // Only the vacation decorator has disableDate set; the other two only mark their dates.
        vacationDecorator.disableDate = true
        calendarView.addDecorator(weekDayOffDecorator)
        calendarView.addDecorator(offDayDecorator)
        calendarView.addDecorator(vacationDecorator)
        // The tapped date goes to the view model; the calendar's marks change only after daysOff
        // emits and the decorators are redrawn.
        calendarView.setOnDateChangedListener { _, date, _ ->
            viewModel.onDateSelected(date)
        }
    }

    private fun setupWeekDays() {
        weekDayAdapter = WeekDayAdapter(requireContext())
        // Seven columns, so seven weekday items fill a single row.
        weekDaysRv.layoutManager = GridLayoutManager(context, 7)
        weekDaysRv.adapter = weekDayAdapter
        // The day's flag is flipped on the item itself and only that position is redrawn;
        // onWeekDaySelected is called without the day or position.
        weekDayAdapter.selectListener = { day, position ->
            day.isDisabled = !day.isDisabled
            weekDayAdapter.notifyItemChanged(position)
            viewModel.onWeekDaySelected()
        }
    }

    private fun setupObservers() {
        mainViewModel.master.observe(viewLifecycleOwner, Observer {
            viewModel.setMaster(it)
        })
        viewModel.weekDays.observe(viewLifecycleOwner, Observer {
            // The whole list is replaced and every item redrawn.
            weekDayAdapter.weekDays = it
            weekDayAdapter.notifyDataSetChanged()
        })
        viewModel.weekDaysOff.observe(viewLifecycleOwner, Observer {
            // Each stream refreshes only its own decorator's dates; invalidateDecorators then
            // redraws the calendar so the new marks appear.
            weekDayOffDecorator.invalidateDates(it)
            calendarView.invalidateDecorators()
        })
        viewModel.daysOff.observe(viewLifecycleOwner, Observer {
            offDayDecorator.invalidateDates(it)
            calendarView.invalidateDecorators()
        })
        viewModel.vacation.observe(viewLifecycleOwner, Observer {
            vacationDecorator.invalidateDates(it)
            calendarView.invalidateDecorators()
        })
        viewModel.saveResult.observe(viewLifecycleOwner, EventObserver {
            // loadingAnimation gets every status, including the ones the when ignores.
            loadingAnimation(it.status)
            when (it.status) {
                Status.SUCCESS -> appToast(R.string.saved)
                Status.ERROR -> masterToastError(it.message)
                else -> {
                }
            }
        })
    }
}
