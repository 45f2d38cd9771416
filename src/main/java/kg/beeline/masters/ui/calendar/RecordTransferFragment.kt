/*
 * Lets the user move an existing record to another day and free time slot. The activity's master
 * feeds this screen's view model, together with the record id from the navigation arguments, and
 * sets up calendarUtils in transfer mode. Each records update hands calendarUtils every record
 * except the one being moved, then repaints the calendar decorators and the slot list for the
 * selected day. Tapping a slot checks it is empty and long enough for the record, then a
 * confirmation dialog sends the new epoch-second start to the view model, and transferResult
 * reports the outcome. The click path reads the shared state selectedDay and selectedRecord, which
 * the calendar listener and an observer keep current.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.RecordsAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.CALENDAR_MAX
import kg.beeline.masters.models.CALENDAR_MIN
import kg.beeline.masters.models.CalendarRecord
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.calendar.CalendarUtils
import kg.beeline.masters.utils.calendar.DaysOffDecorator
import kg.beeline.masters.utils.calendar.RecordDecorator
import kg.beeline.masters.utils.calendar.SingleDayDecorator
import kg.beeline.masters.utils.calendar.toEpochSeconds
import kotlinx.android.synthetic.main.fragment_record_transfer.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.threeten.bp.LocalDate

class RecordTransferFragment : Fragment(R.layout.fragment_record_transfer), CoroutineScope, Injectable {
    /**
     * Jobs started by launch run in the fragment's lifecycleScope, so they are cancelled with the
     * fragment.
     */
    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var calendarUtils: CalendarUtils

    @Inject
    lateinit var decoratorDayOff: DaysOffDecorator

    @Inject
    lateinit var decoratorRecord: RecordDecorator

    @Inject
    lateinit var decoratorToday: SingleDayDecorator

    private val safeArgs: RecordTransferFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val viewModel: RecordTransferViewModel by viewModels { viewModelFactory }

    /**
     * Starts at today; read both when reloading the slot list and when computing the new start
     * time of a transfer.
     */
    private var selectedDay = CalendarDay.today()
    /**
     * Stays null until the view model emits, and while null, slot taps open no dialog.
     */
    private var selectedRecord: Record? = null

    val recordAdapter = RecordsAdapter(true)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCalendar()
        setupRecordsRecycleView()
        setupCalendarDecorators()
        setupObservers()
        view.findViewById<SwipeRefreshLayout>(R.id.calendar_refresh)
            .setOnRefreshListener { viewModel.refresh() }
    }

    private fun setupCalendar() {
        // The selectable range is computed from today: CALENDAR_MIN months back to CALENDAR_MAX
        // months ahead.
        val maxDate = LocalDate.now().plusMonths(CALENDAR_MAX)
        val minDate = LocalDate.now().minusMonths(CALENDAR_MIN)

        calendarView.setDynamicHeightEnabled(false)
        calendarView.state().edit()
            .setMinimumDate(minDate)
            .setMaximumDate(maxDate)
            .isCacheCalendarPositionEnabled(true)
            .commit()
        // The date is stored before loading so that later records updates and the transfer use the
        // same day.
        calendarView.setOnDateChangedListener { _, date, _ ->
            selectedDay = date
            onDateSelected(date)
        }
        setupCalendarDecorators()
        calendarView.setDateSelected(selectedDay, true)
    }

    private fun setupCalendarDecorators() {
        decoratorToday.setFragmentContext(this)
        decoratorToday.setDayToDecorate(CalendarDay.today())
        decoratorDayOff.setFragmentContext(this)
        decoratorDayOff.disableDate = true
        decoratorRecord.setFragmentContext(this)
        calendarView.addDecorator(decoratorToday)
        calendarView.addDecorator(decoratorDayOff)
        calendarView.addDecorator(decoratorRecord)
    }

    private fun setupRecordsRecycleView() {
        records_rv.layoutManager = LinearLayoutManager(context)
        records_rv.adapter = recordAdapter
        // The slot's minuteOfDay becomes the transfer time only after the checks in
        // isTransferValid pass.
        recordAdapter.clickListener = { calendarRecord: CalendarRecord, position: Int ->
            if (isTransferValid(calendarRecord, position)) onTransferDialog(calendarRecord.minuteOfDay)
        }
    }

    private fun setupObservers() {
        // Every master emission sets the master and record id again, and switches calendarUtils to
        // transfer mode before giving it the master.
        mainViewModel.master.observe(viewLifecycleOwner, Observer { master ->
            viewModel.setMaster(master)
            viewModel.setRecordId(safeArgs.recordId)
            calendarUtils.setTransferMode(true)
            calendarUtils.setMaster(master)
        })

        viewModel.records.observe(viewLifecycleOwner, Observer { resource ->
            calendar_refresh.isRefreshing = resource.status == Status.LOADING
            resource.data?.let { records ->
                val filtered = records.filter { it.id != safeArgs.recordId } // исключаем текущую запись для трансфера
                calendarUtils.setRecords(filtered)
                decorateCalendar()
                // Reloads the list for the day already chosen, since its slots may have changed
                // with the new records.
                onDateSelected(selectedDay)
            }
        })

        viewModel.selectedRecord.observe(viewLifecycleOwner, Observer { record ->
            selectedRecord = record
        })

        // A loading transfer shows the refresh spinner, success shows a toast, and an error shows
        // its message; other statuses do nothing.
        viewModel.transferResult.observe(viewLifecycleOwner, Observer { resource ->
            calendar_refresh.isRefreshing = resource.status == Status.LOADING
            when(resource.status) {
                Status.SUCCESS -> {
                    appToast(R.string.record_transfer_succeed)
                }
                Status.ERROR -> {
                    masterToastError(resource.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Days off and busy days are recomputed from calendarUtils after each records update, and
     * invalidateDecorators redraws them.
     */
    private fun decorateCalendar() {
        val disabledDays = calendarUtils.getAllDaysOff()
        val highlightedDays = calendarUtils.getBusyDays()
        decoratorDayOff.invalidateDates(disabledDays)
        decoratorRecord.invalidateDates(highlightedDays)
        calendarView.invalidateDecorators()
    }

    /**
     * Slots are built on the Default dispatcher, and the adapter update then runs back in the
     * lifecycleScope context.
     */
    private fun onDateSelected(date: CalendarDay) = launch {
        val dayRecords = withContext(Dispatchers.Default) { calendarUtils.getCalendarRecords(date) }
        recordAdapter.update(dayRecords)
    }

    private fun isTransferValid(calendarRecord: CalendarRecord, position: Int): Boolean {
        // record cannot be transferred if occupied
        if (calendarRecord.record != null) return false
        // record duration cannot exceed available time
        val record = selectedRecord ?: return false
        // For example, an available time of 30 against a record duration of 45 shows the error
        // toast and blocks the dialog.
        val availableTime = calendarUtils.calculateAvailableTime(selectedDay, calendarRecord, position)
        if (availableTime < record.duration) {
            masterToastError(R.string.error_invalid_transfer_duration)
            return false
        }
        return true
    }

    private fun onTransferDialog(time: Int) {
        val record = selectedRecord ?: return
        val date = selectedDay.date
        // The new start is the selected day's epoch seconds plus the slot minute in seconds, so
        // minute 600 adds 36000 seconds.
        val newDateTime = date.toEpochSeconds() +  TimeUnit.MINUTES.toSeconds(time.toLong())
        val oldDate = Converters.epochToString(record.startDate)
        val newDate = Converters.epochToString(newDateTime)

        // context!! throws if the fragment is no longer attached to a context when this runs.
        MaterialAlertDialogBuilder(context!!)
            .setTitle(getString(R.string.record_transfer_dialog_title, record.userName))
            .setMessage(getString(R.string.record_transfer_dialog_message, oldDate, newDate))
            .setPositiveButton(R.string.record_transfer) { dialog, _ ->
                viewModel.onTransferRecord(newDateTime)
                // The transfer outcome arrives later through the transferResult observer, not
                // here.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
