/*
 * Drives the schedule screens reached from the profile tab: slot interval, weekly hours, days off
 * and vacation. It checks both what they show and what the server stores, read back through
 * schedule(). open() creates the master and sets token and main, which every other helper reads,
 * so each test calls it first; tap() moves to the screen a row opens and waits for its view. Times
 * of day are stored as minutes from midnight (10:00 is 600), dates as epoch millis of local
 * midnight, and parsed numbers come back as Double.
 */
package kg.beeline.masters.ui.schedule

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.serverCall
import kg.beeline.masters.dialogs.interval.IntervalPicker
import kg.beeline.masters.screen
import kg.beeline.masters.shared.timepicker.TimePicker
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.lastToast
import kg.beeline.masters.ui.calendar.CalendarFragment
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The schedule menu, slot interval, weekly hours, days off and vacation, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest : AppTest() {

    /**
     * Set by open(); helpers used before it fail on an uninitialised property.
     */
    private lateinit var token: String
    private lateinit var main: MainActivity

    /** A new master's app on the schedule menu (profile, then schedule); then the row [row] opened, if given. */
    private fun open(phone: String, row: Int? = null): Fragment {
        token = newMaster(phone, "Test Master")
        main = startSignedIn(token).ready()
        // The wait lets the profile fragment appear before its schedule row is clicked.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profile_graph
        waitUntil { main.screen() is ProfileFragment }
        main.screen()!!.requireView().findViewById<View>(R.id.profile_schedule).performClick()
        waitUntil { main.screen() is ScheduleFragment }
        assertEquals("График работы", main.toolbarTitle()) // its own, not the profile's
        row?.let { tap(it) }
        return main.screen()!!
    }

    private fun tap(id: Int) {
        // Kept so the wait can tell when a new fragment has replaced it and has a view.
        val before = main.screen()
        main.screen()!!.requireView().findViewById<View>(id).performClick()
        waitUntil { main.screen() != before && main.screen()?.view != null }
    }

    /**
     * The schedule as the server holds it, so checks see stored values rather than the screen.
     */
    private fun schedule() = (serverCall("GET", "v2/secure/accounts/me", token = token) as Map<*, *>)
        .let { (it["master"] as Map<*, *>)["schedule"] as Map<*, *> }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Sets the time picker that [id] opens (on the screen or in [row]) to [hours]:00 and confirms it. */
    private fun pickTime(id: Int, hours: Int, row: View? = null) {
        (row ?: main.screen()!!.requireView()).findViewById<View>(id).performClick()
        // The latest dialog is the picker the click just opened.
        val dialog = ShadowDialog.getLatestDialog()
        // Minutes are always 0, so only whole hours are picked.
        dialog.findViewById<TimePicker>(R.id.picker).apply { this.hours = hours; minutes = 0 }
        dialog.findViewById<View>(R.id.picker_submit).performClick()
    }

    private fun pickDate(id: Int, date: LocalDate) {
        main.screen()!!.requireView().findViewById<View>(id).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the screen take the date before the next pick or check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun list(id: Int) = main.screen()!!.requireView().findViewById<RecyclerView>(id)

    /** The rows shown (laid out) in the list [id]. */
    private fun rows(id: Int) = list(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** The day cell of [date] in a calendar showing its month. */
    private fun MaterialCalendarView.day(date: LocalDate): TextView {
        fun find(v: View): List<TextView> = when (v) {
            is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            is TextView -> if (v.text.toString() == date.dayOfMonth.toString()) listOf(v) else emptyList()
            else -> emptyList()
        }
        // single() fails unless exactly one cell matches, so the date must be a number the view
        // shows once.
        return find(this).single()
    }

    @Test
    fun `the slot interval is chosen from the configured ones`() {
        val dayTime = open("+996551400102", R.id.sched_day_time)
        // The value loads from the server, so the click waits for it.
        waitUntil { dayTime.text(R.id.day_time_interval_value).isNotEmpty() }
        dayTime.requireView().findViewById<View>(R.id.day_time_interval).performClick()
        waitUntil { dayTime.childFragmentManager.fragments.any { it is IntervalPicker && it.view != null } }
        val picker = dayTime.childFragmentManager.fragments.first { it is IntervalPicker }.requireView()
        val group = picker.findViewById<RadioGroup>(R.id.intervals_group)
        // Six configured intervals, with 30 minutes selected for a new master.
        waitUntil { group.childCount == 6 }
        assertEquals("30 минут", group.findViewById<TextView>(group.checkedRadioButtonId).text.toString())
        val hour = (0 until group.childCount).map { group.getChildAt(it) as TextView }.first { it.text == "60 минут" }
        hour.performClick()
        picker.findViewById<View>(R.id.bs_confirm).performClick()
        waitUntil { lastToast() == "Сохранено" && dayTime.text(R.id.day_time_interval_value) == "60 минут" }
        // Stored in minutes.
        assertEquals(60.0, schedule()["interval"])
    }

    @Test
    fun `the interval sheet open when the screen is recreated closes`() {
        val dayTime = open("+996551400107", R.id.sched_day_time)
        dayTime.requireView().findViewById<View>(R.id.day_time_interval).performClick()
        waitUntil { dayTime.childFragmentManager.fragments.any { it is IntervalPicker && it.isResumed } }
        // The recreated screen must hold no dialogs, so the sheet is not brought back.
        assertEquals(emptyList<Any>(), main.recreated().screen()!!.dialogs())
    }

    @Test
    fun `weekly hours are set for all days, then for one day`() {
        open("+996551400103", R.id.sched_day_time)
        tap(R.id.day_time_hours)
        val week = main.screen() as WeekSchedFragment
        waitUntil { list(R.id.weekDaysRv).adapter!!.itemCount == 7 && week.text(R.id.week_start).isNotEmpty() }
        pickTime(R.id.week_start, 10)
        assertEquals("10:00", week.text(R.id.week_start))
        // The common start spreads to each day's row; row 1 is checked.
        waitUntil { rows(R.id.weekDaysRv)[1].findViewById<TextView>(R.id.day_start).text.toString() == "10:00" }
        week.requireView().findViewById<View>(R.id.schedule_save).performClick()
        // 600 = 10 × 60; waiting on the app's own copy makes the next pick act on the saved state.
        waitUntil { lastToast() == "Сохранено" && main.mainViewModel().master.value?.schedule?.startDayTime == 600 } // stored, the days rebuilt
        assertEquals(600.0, schedule()["startDayTime"])
        // Cleared so the next wait matches only the second save's toast.
        org.robolectric.shadows.ShadowToast.reset()
        // Row 0 (Monday) ends at 20:00 while the others keep 18:00, so the common end shows empty.
        pickTime(R.id.day_end, 20, rows(R.id.weekDaysRv)[0])
        assertEquals("", week.text(R.id.week_end))
        week.requireView().findViewById<View>(R.id.schedule_save).performClick()
        waitUntil { lastToast() == "Сохранено" }
        val saved = schedule()
        // The common hours stay 600 and 1080 (18:00); only Monday differs, 600 to 1200 (20:00).
        assertEquals(listOf(600.0, 1080.0), listOf(saved["startDayTime"], saved["endDayTime"]))
        val days = saved["workdays"] as Map<*, *>
        assertEquals(mapOf("start" to 600.0, "end" to 1200.0), days["mon"])
        assertEquals(mapOf("start" to 600.0, "end" to 1080.0), days["tue"])
    }

    @Test
    fun `an end time before the start time is refused, by the app and then by the server`() {
        open("+996551400104", R.id.sched_day_time)
        tap(R.id.day_time_hours)
        val week = main.screen() as WeekSchedFragment
        waitUntil { list(R.id.weekDaysRv).adapter!!.itemCount == 7 && week.text(R.id.week_start).isNotEmpty() }
        // 8:00 is before the 9:00 start, so the app refuses with its own toast.
        pickTime(R.id.week_end, 8)
        week.requireView().findViewById<View>(R.id.schedule_save).performClick()
        waitUntil { lastToast() == "Начало должно быть раньше конца" }
        // Every day 9:00–20:00 passes the app's check; the server refuses the common end 8:00.
        for (day in 0..6) {
            // Scrolled first because only laid-out rows have a view holder.
            list(R.id.weekDaysRv).scrollToPosition(day)
            waitUntil { list(R.id.weekDaysRv).findViewHolderForAdapterPosition(day) != null }
            pickTime(R.id.day_end, 20, list(R.id.weekDaysRv).findViewHolderForAdapterPosition(day)!!.itemView)
        }
        // Cleared so the count at the end covers only the second save.
        org.robolectric.shadows.ShadowToast.reset()
        week.requireView().findViewById<View>(R.id.schedule_save).performClick()
        waitUntil { lastToast() == "Время начала должно быть раньше времени конца" }
        // The refusal leaves the stored end at 1080 and no per-day hours.
        assertEquals(listOf(1080.0, null), listOf(schedule()["endDayTime"], schedule()["workdays"]))
        main.onBackPressed()
        waitUntil { main.screen() is DayTimeFragment }
        // Going back shows the stored hours, not the unsaved edits.
        assertEquals("9:00 – 18:00", main.screen()!!.text(R.id.day_time_hours_value))
        tap(R.id.day_time_hours)
        waitUntil { list(R.id.weekDaysRv).adapter!!.itemCount == 7 }
        // The reopened week is rebuilt from what is stored, so both ends read 18:00.
        assertEquals("18:00", main.screen()!!.text(R.id.week_end))
        assertEquals("18:00", rows(R.id.weekDaysRv)[0].findViewById<TextView>(R.id.day_end).text.toString())
        // Only the server's refusal was shown since the reset.
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount())
    }

    @Test
    fun `a weekday and a date marked off are then off on the calendar`() {
        val dayOff = open("+996551400105", R.id.sched_off_days)
        waitUntil { rows(R.id.weekDaysRv).size == 7 }
        // Row 6 is saved as day 7, ISO Sunday, as the calendar check below confirms.
        rows(R.id.weekDaysRv)[6].findViewById<View>(R.id.day_card).performClick()
        waitUntil { rows(R.id.weekDaysRv)[6].findViewById<View>(R.id.day_off).visibility == View.VISIBLE }
        val today = LocalDate.now()
        // Days 10 to 16 are one full week, so six are not Sunday; the first is marked off and the
        // second stays free.
        val (date, free) = (10..16).map { today.withDayOfMonth(it) }.filter { it.dayOfWeek != DayOfWeek.SUNDAY }
        dayOff.requireView().findViewById<MaterialCalendarView>(R.id.calendarView).day(date).performClick()
        dayOff.requireView().findViewById<View>(R.id.day_off_save).performClick()
        waitUntil { lastToast() == "Сохранено" }
        val saved = schedule()
        assertEquals(listOf(7.0), saved["offDays"])
        val midnight = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(listOf(midnight.toDouble()), saved["specificOffDays"])

        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.calendar_graph
        waitUntil { main.screen() is CalendarFragment }
        val calendar = main.screen()!!.requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
        // Days 1 to 7 hold exactly one Sunday.
        val sunday = (1..7).map { today.withDayOfMonth(it) }.first { it.dayOfWeek == DayOfWeek.SUNDAY }
        // Waiting on the marked date lets the calendar load the schedule before the other checks.
        waitUntil { !calendar.day(date).isEnabled }
        assertFalse(calendar.day(sunday).isEnabled)
        assertTrue(calendar.day(free).isEnabled)
    }

    @Test
    fun `a vacation is set, shown and deleted`() {
        val vacation = open("+996551400106", R.id.sched_vacation)
        // The create form shows while there is no vacation.
        waitUntil { vacation.requireView().findViewById<View>(R.id.vacation_create).visibility == View.VISIBLE }
        // Five days ahead for seven days: picked on the 1st, it runs from the 6th to the 13th.
        val start = LocalDate.now().plusDays(5)
        val end = start.plusDays(7)
        pickDate(R.id.vacation_begin, start)
        pickDate(R.id.vacation_end, end)
        val months = main.resources.getStringArray(R.array.months_variant)
        // The month name is months_variant by a 0-based index, so the third month uses months[2].
        assertEquals("${end.dayOfMonth} ${months[end.monthValue - 1]} ${end.year}", vacation.text(R.id.vacation_end))
        vacation.requireView().findViewById<View>(R.id.vacation_save).performClick()
        waitUntil { lastToast() == "Сохранено" && vacation.requireView().findViewById<View>(R.id.vacation_preview).visibility == View.VISIBLE }
        assertEquals(View.GONE, vacation.requireView().findViewById<View>(R.id.vacation_create).visibility)
        assertEquals("${vacation.text(R.id.vacation_begin)} - ${vacation.text(R.id.vacation_end)}", vacation.text(R.id.vacation_current))
        val zone = ZoneId.systemDefault()
        // Both ends are stored as epoch millis of local midnight.
        assertEquals(start.atStartOfDay(zone).toInstant().toEpochMilli().toDouble(), schedule()["startVacationEpoch"])
        assertEquals(end.atStartOfDay(zone).toInstant().toEpochMilli().toDouble(), schedule()["endVacationEpoch"])

        vacation.requireView().findViewById<View>(R.id.vacation_delete).performClick()
        waitUntil { lastToast() == "Удалено" && vacation.requireView().findViewById<View>(R.id.vacation_create).visibility == View.VISIBLE }
        // Deleting sets both stored epochs to 0 rather than removing them.
        assertEquals(listOf(0.0, 0.0), listOf(schedule()["startVacationEpoch"], schedule()["endVacationEpoch"]))
    }
}
