/*
 * Shows one master's bookings as a calendar widget with marked days and, below it, a list of time
 * slots for the selected day; in studio mode it also shows a horizontal strip for picking one of
 * the studio's masters. Each emission of mainViewModel.master passes the master to
 * calendarViewModel and calendarUtils and requests the month of the selected day. Each
 * recordsInRange result is stored in calendarUtils, then redraws the day marks and rebuilds the
 * slot list. calendarUtils is the shared state here: setMaster and setRecords have to run before
 * decorateCalendar or onDateSelected read from it. Tapping a slot opens record details, record
 * creation or break creation, and removing a break asks for confirmation first.
 */
package kg.beeline.masters.ui.calendar

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import javax.inject.Inject
import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R
import kg.beeline.masters.adapters.MastersAdapter
import kg.beeline.masters.adapters.RecordsAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.BottomDialog
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.CALENDAR_MAX
import kg.beeline.masters.models.CALENDAR_MIN
import kg.beeline.masters.models.CalendarRecord
import kg.beeline.masters.models.MasterItem
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.UiMode
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.parcelable.BreakCreate
import kg.beeline.masters.models.parcelable.RecordInfo
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.onPhoneDial
import kg.beeline.masters.utils.onWhatsAppInform
import kg.beeline.masters.utils.visible
import kg.beeline.masters.utils.calendar.CalendarUtils
import kg.beeline.masters.utils.calendar.DaysOffDecorator
import kg.beeline.masters.utils.calendar.RecordDecorator
import kg.beeline.masters.utils.calendar.SingleDayDecorator
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.fragment_calendar.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class CalendarFragment :
    Fragment(R.layout.fragment_calendar), CoroutineScope, Injectable {

    @Inject
    lateinit var sharedPref: SharedPreferences

    @Inject
    lateinit var decoratorDayOff: DaysOffDecorator

    @Inject
    lateinit var decoratorRecord: RecordDecorator

    @Inject
    lateinit var decoratorToday: SingleDayDecorator

    @Inject
    lateinit var calendarUtils: CalendarUtils

    /**
     * The adapters are fields, so they outlive the views; their listeners are set once per created
     * view in setupRecordsRecycleView.
     */
    val recordAdapter = RecordsAdapter(false)
    private val mastersAdapter = MastersAdapter()
    /**
     * Latest list from calendarViewModel.studioMasters; updateMastersRecycleView rebuilds the
     * strip from it.
     */
    private var studioMasters: List<Master> = emptyList()

    /**
     * Starts at today and is reassigned on every tap before the slot load starts, so
     * onDateSelected can drop results for a day that is no longer selected.
     */
    private var selectedDay = CalendarDay.today()
    /**
     * Captured once; it turns the selected date plus a slot's minute of day into epoch seconds for
     * creation and break navigation.
     */
    private val zoneId = ZoneId.systemDefault()
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val calendarViewModel: CalendarViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Copied from each master emission and forwarded in RecordInfo when record details open.
     */
    private var isCashbackEnabled = false

    /**
     * Stays null until calendarViewModel.bookingUrl delivers data; it is passed to the WhatsApp
     * handler as is.
     */
    private var bookingUrl: Booking? = null

    /**
     * Last master seen; while it is null, onAddBreak skips the membership check.
     */
    private var master: Master? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calendar and the slot list are set up before the observers are registered, because
        // the observers write into the decorators and recordAdapter.
        setupCalendar()
        setupRecordsRecycleView()
        setupUiModeObserver()
        setupMasterObserver()
        setupRecordsObserver()
        // The spinner is turned off by the recordsInRange and deleteResult observers once their
        // status is no longer LOADING.
        calendar_refresh.setOnRefreshListener {
            calendarViewModel.refresh()
            calendarViewModel.refreshRange()
        }

    }

    override fun onDestroyView() {
        // Detaching the adapters keeps the field-held adapters from holding on to the destroyed
        // RecyclerViews.
        records_rv.adapter = null
        masters_rv.adapter = null
        super.onDestroyView()
    }

    private fun setupCalendar() {

        // The navigable window runs from CALENDAR_MIN months before today to CALENDAR_MAX months
        // after, counted at setup time.
        val maxMonth = LocalDate.now().plusMonths(CALENDAR_MAX)
        val minMonth = LocalDate.now().minusMonths(CALENDAR_MIN)

        calendarView.setDynamicHeightEnabled(false)
        calendarView.state().edit()
            .setMinimumDate(minMonth)
            .setMaximumDate(maxMonth)
            .isCacheCalendarPositionEnabled(true)
            .commit()

        calendarView.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(
                widget: MaterialCalendarView,
                date: CalendarDay,
                selected: Boolean
            ) {
                // selectedDay is assigned before the load starts, so the stale check in
                // onDateSelected compares against the newest tap.
                selectedDay = date
                onDateSelected(date)
            }
        })
        calendarView.setOnMonthChangedListener(object : OnMonthChangedListener {
            override fun onMonthChanged(widget: MaterialCalendarView, day: CalendarDay) {
                // Each month change posts its own load after 200 ms, so swiping across three
                // months quickly asks for three months.
                Handler().postDelayed({
                    calendarViewModel.onMonthSelected(day.date)
                }, 200)


            }
        })
        setupCalendarDecorators()
        // Only marks the day in the widget; its slot list is filled when recordsInRange delivers
        // data.
        calendarView.setDateSelected(selectedDay, true)
    }

    private fun setupCalendarDecorators() {
        // The today decorator is fixed to the day of setup. The day-off and record decorators get
        // their dates later, in decorateCalendar.
        decoratorToday.setFragmentContext(this)
        decoratorToday.setDayToDecorate(CalendarDay.today())
        decoratorDayOff.setFragmentContext(this)
        decoratorDayOff.disableDate = true
        decoratorRecord.setFragmentContext(this)
        calendarView.addDecorator(decoratorToday)
        calendarView.addDecorator(decoratorDayOff)
        calendarView.addDecorator(decoratorRecord)
    }

    /**
     * Reads the days off and busy days from the data last passed to calendarUtils, then forces the
     * widget to redraw every decorator.
     */
    private fun decorateCalendar() {
        val daysOff = calendarUtils.getAllDaysOff()
        val busyDays = calendarUtils.getBusyDays()
        decoratorDayOff.invalidateDates(daysOff)
        decoratorRecord.invalidateDates(busyDays)
        calendarView.invalidateDecorators()
    }

    /**
     * Runs in the lifecycle scope. The slot list is built on bgDispatcher: a day with records gets
     * busy-day slots, and an empty day gets the free-day slots.
     */
    private fun onDateSelected(date: CalendarDay) = launch {
        val calRecords = withContext(bgDispatcher) {
            val records = calendarUtils.getDateRecords(date)
            if (records.isNotEmpty()) {
                calendarUtils.getBusyDayCalendarRecords(records)
            } else {
                calendarUtils.getFreeDayCalendarRecords()
            }
        }

        // Drops stale results. For example, if the 5th is tapped and then the 6th, and the load
        // for the 5th finishes last, its list is discarded.
        if (date != selectedDay) return@launch
        recordAdapter.update(calRecords)
    }


    private fun setupRecordsRecycleView() {
        with(records_rv) {
            layoutManager = LinearLayoutManager(this@CalendarFragment.context)
            adapter = recordAdapter
        }

        // A slot that holds a record opens its details; an empty slot opens record creation at
        // that slot.
        recordAdapter.clickListener = { calendarRecord: CalendarRecord, pos: Int ->
            if (calendarRecord.record != null) {
                onRecordDetails(calendarRecord, pos)
            } else {
                onRecordCreate(calendarRecord, pos)
            }
        }

        recordAdapter.phoneListener = {
            onPhoneDial(it)
        }

        // bookingUrl may still be null here if the booking URL has not arrived yet.
        recordAdapter.waListener = {
            onWhatsAppInform(activity, it, bookingUrl)
        }

        recordAdapter.setAddBreakListener { calendarRecord: CalendarRecord, position: Int ->
            onAddBreak(calendarRecord, position)
        }

        recordAdapter.setRemoveBreakListener {
            onRemoveBreak(calendarRecord = it)
        }
    }

    private fun setupMasterObserver() {

        // Every master emission updates the cashback flag, the master id in calendarViewModel,
        // phone visibility and calendarUtils, then reloads the month of the selected day. A MASTER
        // author sees phone numbers only with the viewNumber permission; a STUDIO author always
        // sees them.
        mainViewModel.master.observe(viewLifecycleOwner, Observer {
            isCashbackEnabled = it.cashback.isEnabled
            calendarViewModel.setMasterId(it.id)
            recordAdapter.showPhoneNumber(
                when (it.author) {
                    AUTHOR.MASTER -> it.permissions.viewNumber
                    AUTHOR.STUDIO -> true
                }
            )
            calendarUtils.setMaster(it)
            calendarViewModel.onMonthSelected(selectedDay.date)
            master = it

        })
        // Only non-null data replaces the stored value, so loading or error results keep the
        // previous URL.
        calendarViewModel.bookingUrl.observe(viewLifecycleOwner, Observer { result ->
            result.data?.let {
                bookingUrl = it
            }

        })
    }

    private fun setupRecordsObserver() {
        // The spinner shows only while the status is LOADING. When data is present, it is stored,
        // the day marks are redrawn and the selected day's slots are rebuilt, in that order.
        calendarViewModel.recordsInRange.observe(viewLifecycleOwner, Observer {
            Log.d("CalendarFragment", "setupRecordsObserver: ${it.data?.size}")
            calendar_refresh.isRefreshing = it.status == Status.LOADING
            it.data?.let { it ->
                calendarUtils.setRecords(it)
                decorateCalendar()
                onDateSelected(selectedDay)
            }

        })
        // Shows a toast on success or error; a LOADING status only drives the spinner.
        calendarViewModel.deleteResult.observe(viewLifecycleOwner,
            EventObserver {
                calendar_refresh.isRefreshing = it.status == Status.LOADING
                when(it.status){
                    Status.SUCCESS -> appToast(R.string.break_removed)
                    Status.ERROR -> masterToastError(it.message)
                    else -> {}
                }
            })
    }

    private fun setupUiModeObserver() {
        mainViewModel.uiMode.observe(viewLifecycleOwner, Observer {
            // Only STUDIO_UI builds the master strip; other modes change nothing here.
            if (it == UiMode.STUDIO_UI) {
                buildStudioUi()
            }
        })
    }

    private fun buildStudioUi() {
        setupMastersRecycleView()
        // The studio id drives calendarViewModel, whose studioMasters feeds the strip below.
        mainViewModel.studio.observe(viewLifecycleOwner, { studio ->
            calendarViewModel.setStudioId(studio.id)
        })
        calendarViewModel.studioMasters.observe(
            viewLifecycleOwner, {
                studioMasters = it
                updateMastersRecycleView()
            })
    }

    private fun updateMastersRecycleView() {
        val masterItems = mutableListOf<MasterItem>()
        // When no id is stored, -1 is used, which matches no master, so no item is marked and the
        // title is left alone.
        val lastActiveMasterId = sharedPref.getLong("selected_master_id", -1L)

        studioMasters.forEach {
            val item = MasterItem(it)

            // A matching master is marked selected and its fullName becomes the title.
            if (item.master?.id == lastActiveMasterId) {
                item.isSelected = true
                item.master?.let { m -> mainViewModel.updateTitle(m.fullName) }
            }

            masterItems.add(item)
        }
        // The trailing item has no master; a click on it opens master binding instead of selecting
        // a master.
        masterItems.add(MasterItem(null))
        mastersAdapter.update(masterItems)
    }

    private fun setupMastersRecycleView() {
        masters_rv_con.visible(true)
        with(masters_rv) {
            layoutManager = LinearLayoutManager(this@CalendarFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = mastersAdapter
        }

        mastersAdapter.setOnClickListener {
            if (it.master != null) {
                mainViewModel.setStudioSelectedMaster(it.master!!)
                // Rebuilding the list re-reads the stored id, so the selection mark follows
                // whatever id is stored at that point.
                updateMastersRecycleView()
            } else {
                navigate(CalendarFragmentDirections.actionBindMaster())
            }
        }
    }

    private fun onRecordDetails(calRecord: CalendarRecord, position: Int) {
        calRecord.record?.let {
            // Available time here is computed with position + 1, whereas the creation and break
            // paths pass position itself.
            val freeTime = calendarUtils.calculateAvailableTime(selectedDay, calRecord, position + 1)
            val info = RecordInfo(
                masterId = it.masterID,
                isCashbackEnabled = isCashbackEnabled,
                recordId = it.id, availableTime = freeTime
            )
            navigate(
                CalendarFragmentDirections.actionRecordInfo(
                    info
                )
            )
        }

    }

    private fun onRecordCreate(calendarRecord: CalendarRecord, position: Int) {


        val timeLeft = calendarUtils.calculateAvailableTime(selectedDay, calendarRecord, position)
        // The pair is used as (hour, minute). For example, (9, 30) on the 5th gives the epoch
        // second of 09:30 on the 5th in the device zone.
        val hourMin = Converters.minuteOfDayToHM(calendarRecord.minuteOfDay)

        val epoch = selectedDay.date.atTime(hourMin.first, hourMin.second)
            .atZone(zoneId)
            .toEpochSecond()

        navigate(
            CalendarFragmentDirections.actionRecordCreate(
                availableTime = timeLeft,
                startDateTime = epoch
            )
        )
    }

    private fun onAddBreak(calendarRecord: CalendarRecord, position: Int) {
        val timeLeft = calendarUtils.calculateAvailableTime(selectedDay, calendarRecord, position)
        val hourMin = Converters.minuteOfDayToHM(calendarRecord.minuteOfDay)

        val epoch = selectedDay.date.atTime(hourMin.first, hourMin.second)
            .atZone(zoneId)

        val breakCreate = BreakCreate(
            dateSeconds = epoch.toEpochSecond(),
            availableTime = timeLeft
        )

        val action = CalendarFragmentDirections.actionAddBreak(breakCreate)

        val subscribe = MainNavDirections.actionSubscribeDialog(R.string.limit_create_break)

        // A known master who is neither on trial nor pro gets the subscribe dialog instead, and
        // the break screen does not open.
        master?.let {
            if (!it.membership.isTrial && !it .membership.isPro) {
                return navigate(subscribe)
            }

        }

        navigate(action)
    }

    private fun onRemoveBreak(calendarRecord: CalendarRecord) {
        // Only slots that hold a record get the dialog; its body shows the record's start and end
        // times.
        calendarRecord.record?.let { record ->
            val text = getString(
                R.string.dialog_break_cancel_body,
                Converters.epochToDayTime(record.startDate),
                Converters.epochToDayTime(record.endDate)
            )
            val dialog = BottomDialog.Builder(context)
                .setTitle(R.string.dialog_break_cancel_title)
                .setMessage(text)
                .setOnConfirmListener {
                    /**
                     * The delete outcome arrives through the deleteResult observer, not here.
                     */
                    calendarRecord.record?.let { m ->
                        calendarViewModel.deleteRecord(m.id)
                    }
                }
                .build()
            // The dialog is shown only when build returns a dialog.
            dialog?.show()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the calendar menu's items in the toolbar.
        menu.clear()
        inflater.inflate(R.menu.menu_calendar, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.toolbar_action_calendar -> {
                try {
                    // Toggles the display mode: MONTHS switches to WEEKS and sets the week icon,
                    // WEEKS switches to MONTHS and sets the month icon.
                    when (calendarView.calendarMode) {
                        CalendarMode.MONTHS -> {
                            item.setIcon(R.drawable.ic_week)
                            calendarView.state().edit()
                                .setCalendarDisplayMode(CalendarMode.WEEKS)
                                .commit()
                        }
                        CalendarMode.WEEKS -> {
                            item.setIcon(R.drawable.ic_month)
                            calendarView.state().edit()
                                .setCalendarDisplayMode(CalendarMode.MONTHS)
                                .commit()
                        }
                    }
                } catch (e: Exception) {
                    // a failed mode switch still counts as handled
                }
                // The item is reported as handled even when the switch threw.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Delegating to lifecycleScope means each launch here uses that scope's context and is
     * cancelled when the fragment's lifecycle, not the view's, is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext
}
