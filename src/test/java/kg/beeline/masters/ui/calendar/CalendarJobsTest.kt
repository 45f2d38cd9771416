/*
 * Exercises the calendar screen from sign-in, after setting up data on the server through its API:
 * services, schedule off days, bookings, a studio with a second master, and an ended trial. Each
 * test creates its own account, starts the app signed in, then selects a day cell and reads that
 * day's time rows by their labels. Steps that open the row menu first wait for the main view
 * model's master, since adding a break reads it. The tall screen qualifier lets more day cells and
 * rows lay out at once, and the helpers that look them up can only find laid-out views.
 */
package kg.beeline.masters.ui.calendar

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prolificinteractive.materialcalendarview.CalendarMode
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.dialogs.record.breaktime.BreakAddDialog
import kg.beeline.masters.dialogs.subscription.SubscribeDialog
import kg.beeline.masters.lastToast
import kg.beeline.masters.newAccount
import kg.beeline.masters.serverCall
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/** The calendar's jobs from the app's start: the month, refresh, month/week, a studio's masters, breaks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CalendarJobsTest : AppTest() {

    /**
     * All bookings and day clicks use this one date.
     */
    private val day = testDay

    @Test
    fun monthShowsDaysOffBusyDaysAndTheDaySlots() {
        val token = newAccount(nextPhone())
        val services = addServices(token)
        val schedule = me(token)["schedule"] as Map<*, *>
        // The schedule is sent back whole, with offDays set to the weekday number of the day
        // after, so that cell should be disabled.
        serverCall("PUT", "v1/secure/masters/schedules/${(schedule["id"] as Number).toLong()}", schedule + mapOf("offDays" to listOf(day.plusDays(1).dayOfWeek.value)), token)
        // A 60 minute booking at 10:00 for 500 on the first service.
        book(token, "Aida", nextPhone(), epoch(day, 10), 60, 500, services[0])
        val first = day.withDayOfMonth(1)
        // A booking at the month's first midnight, which tests the inclusive lower bound.
        book(token, "Bolot", nextPhone(), epoch(first, 0), 30, 300, services[1])
        val calendar = startSignedIn(token).shown<CalendarFragment>()

        // The month's records are read with inclusive bounds: one at the month's first moment counts.
        waitUntil { calendar.dayCell(day).hasDot() && calendar.dayCell(first).hasDot() }
        assertFalse(calendar.dayCell(day.plusDays(1)).isEnabled)
        assertTrue(calendar.dayCell(day).isEnabled)
        calendar.dayCell(day).performClick()
        waitUntil { calendar.row("10:00").author() == "Aida" }
        val booked = calendar.row("10:00")!!
        assertEquals("Женская стрижка", booked.text(R.id.record_services))
        assertEquals("500 сом", booked.text(R.id.record_cost))
        // Free 30 minute slots around the booking keep their plus button.
        assertTrue(calendar.row("9:30")!!.findViewById<View>(R.id.record_plus) != null)
        assertTrue(calendar.row("11:00")!!.findViewById<View>(R.id.record_plus) != null)
        // The 60 minute record covers 10:30, so no separate row exists for it.
        assertNull(calendar.row("10:30"))
    }

    @Test
    fun pullToRefreshShowsARecordMadeElsewhere() {
        val token = newAccount(nextPhone())
        val services = addServices(token)
        val calendar = startSignedIn(token).shown<CalendarFragment>()
        calendar.dayCell(day).performClick()
        // Waits for the empty 12:00 slot, so the later booking shows only after a refresh.
        waitUntil { calendar.row("12:00")?.findViewById<View>(R.id.record_plus) != null }

        book(token, "Bakyt", nextPhone(), epoch(day, 12), 30, 300, services[1])
        val refresh = calendar.requireView().findViewById<SwipeRefreshLayout>(R.id.calendar_refresh)
        // The refresh listener is a private field of SwipeRefreshLayout, read by reflection to
        // simulate a pull.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { calendar.row("12:00").author() == "Bakyt" }
        // The indicator must stop once the reload finishes.
        waitUntil { !refresh.isRefreshing }
    }

    @Test
    fun toolbarSwitchesBetweenMonthAndWeek() {
        val main = startSignedIn(newAccount(nextPhone()).also { addServices(it) })
        val calendar = main.shown<CalendarFragment>().calendar()
        val toolbar = main.findViewById<Toolbar>(R.id.main_toolbar)
        // The menu item exists only after the calendar has set up the toolbar.
        waitUntil { toolbar.menu.findItem(R.id.toolbar_action_calendar) != null && main.toolbarTitle() == "Календарь" }

        // Each call toggles the mode: the first switches to weeks, the second back to months.
        toolbar.menu.performIdentifierAction(R.id.toolbar_action_calendar, 0)
        assertEquals(CalendarMode.WEEKS, calendar.calendarMode)
        toolbar.menu.performIdentifierAction(R.id.toolbar_action_calendar, 0)
        assertEquals(CalendarMode.MONTHS, calendar.calendarMode)
    }

    @Test
    fun studioSwitchesBetweenItsMasters() {
        val phone = nextPhone()
        val studioToken = newAccount(phone)
        serverCall("POST", "v1/secure/masters/studios", mapOf("name" to "Studio Lux"), studioToken)
        val second = nextPhone()
        serverCall("POST", "v1/otp/send", mapOf("phone" to second))
        // The second phone is verified by OTP before the studio creates a master account for it.
        serverCall("POST", "v1/otp/check", mapOf("phone" to second, "otp" to server.lastCode(second)))
        val master = serverCall(
            "POST", "v1/secure/studios/account-master",
            mapOf("phoneNumber" to second, "fullName" to "Nurai Second", "password" to "pass1"), studioToken
        ) as Map<*, *>
        // The studio reply carries the new master's own token, which is used to add services and
        // book for that master.
        val masterToken = master["token"] as String
        book(masterToken, "Dana", nextPhone(), epoch(day, 11), 30, 300, addServices(masterToken)[1])

        val main = startSignedIn(studioToken)
        val calendar = main.shown<CalendarFragment>()
        val masters = calendar.requireView().findViewById<RecyclerView>(R.id.masters_rv)
        waitUntil { masters.adapter!!.itemCount == 3 } // the studio's owner, the new master, "+"
        calendar.dayCell(day).performClick()
        waitUntil { calendar.row("11:00") != null }
        // The studio owner's calendar shows first, and the 11:00 record belongs to the second
        // master, so there is no author.
        assertNull(calendar.row("11:00").author())

        // Switching masters needs the current master loaded and the second adapter position bound.
        waitUntil { masters.findViewHolderForAdapterPosition(1) != null && main.mainViewModel().master.value != null }
        masters.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { main.toolbarTitle() == "Nurai Second" }
        waitUntil { calendar.row("11:00").author() == "Dana" }
        waitUntil { masters.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.master_selected)?.visibility == View.VISIBLE }

        // A fresh launch is followed to MainActivity. The record still shows, so the chosen master
        // is kept across starts.
        val again = follow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get(), MainActivity::class.java).shown<CalendarFragment>()
        again.dayCell(day).performClick()
        waitUntil { again.row("11:00").author() == "Dana" }
    }

    @Test
    fun breakAddedAtAFreeSlotAndRemoved() {
        val token = newAccount(nextPhone())
        addServices(token)
        val main = startSignedIn(token)
        val calendar = main.shown<CalendarFragment>()
        calendar.dayCell(day).performClick()
        waitUntil { calendar.row("13:00") != null }
        // The free day's slots show before the master arrives, whom adding a break reads.
        waitUntil { main.mainViewModel().master.value != null }

        calendar.row("13:00")!!.findViewById<View>(R.id.record_menu).performClick()
        clickPopupItem("Добавить перерыв")
        val dialog = main.shown<BreakAddDialog>()
        assertEquals("Перерыв с 13:00", dialog.requireView().text(R.id.break_time))
        val slots = dialog.requireView().findViewById<RecyclerView>(R.id.break_duration_rv)
        waitUntil { slots.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is one hour, as the break-end label 14:00 confirms.
        slots.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // one hour
        dialog.requireView().findViewById<View>(R.id.break_confirm).performClick()
        waitUntil { calendar.row("13:00")?.findViewById<TextView>(R.id.item_mock_record_label)?.text == "Перерыв до 14:00" }
        val onServer = records(token).single()
        // The break is stored as a record flagged isMock, lasting 60 minutes.
        assertEquals(true, onServer["isMock"])
        assertEquals(60, (onServer["duration"] as Number).toInt())
        // The break covers 13:30, so that row disappears.
        assertNull(calendar.row("13:30"))

        calendar.row("13:00")!!.findViewById<View>(R.id.record_menu).performClick()
        clickPopupItem("Удалить перерыв")
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.bs_confirm).performClick()
        waitUntil { lastToast() == "Перерыв удалён" }
        assertTrue(records(token).isEmpty())
        // After deletion, 13:00 is a free slot again.
        waitUntil { calendar.row("13:00")?.findViewById<View>(R.id.record_plus) != null }
    }

    @Test
    fun breakAfterTheTrialAsksForTheSubscription() {
        val phone = nextPhone()
        val token = newAccount(phone)
        addServices(token)
        // With the trial ended, adding a break opens the subscription dialog, and nothing is sent
        // to the server.
        server.endTrial(phone)
        val main = startSignedIn(token)
        val calendar = main.shown<CalendarFragment>()
        calendar.dayCell(day).performClick()
        waitUntil { calendar.row("13:00") != null }
        // The free day's slots show before the master arrives, whom adding a break reads.
        waitUntil { main.mainViewModel().master.value != null }

        calendar.row("13:00")!!.findViewById<View>(R.id.record_menu).performClick()
        clickPopupItem("Добавить перерыв")
        val dialog = main.shown<SubscribeDialog>()
        assertEquals("Перерывы доступны по подписке", dialog.requireView().text(R.id.pro_info))
        assertTrue(records(token).isEmpty())
    }

    @Test
    fun recordInThePastIsWarnedOf() {
        val token = newAccount(nextPhone())
        addServices(token)
        val main = startSignedIn(token)
        val calendar = main.shown<CalendarFragment>()
        // Yesterday's slots have passed, so creating a record there shows a warning dialog.
        calendar.dayCell(LocalDate.now().minusDays(1)).performClick()
        waitUntil { calendar.row("9:00") != null }

        calendar.row("9:00")!!.findViewById<View>(R.id.record_plus).performClick()
        main.shown<RecordCreateFragment>()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val warning = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Это время уже прошло.", warning.text.toString())
    }
}
