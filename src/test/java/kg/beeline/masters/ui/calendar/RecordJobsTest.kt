/*
 * Robolectric tests that drive a booked record through the calendar screens against the server
 * reached by serverCall, using the screen helpers shown, dayCell, row and author. Every test
 * starts with bookedDay, which creates a fresh master, books Aida at 10:00 on the test day, starts
 * the signed-in app and opens that day. bookedDay also fills the token and services fields that
 * later steps, records(token) and points() read, so it must run first. Each test then acts only
 * through views, dialogs and intents, and checks both what the screen shows and what the server
 * now holds. Toasts and asynchronous loads are awaited with waitUntil instead of being read at
 * once.
 */
package kg.beeline.masters.ui.calendar

import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.dialogs.record.info.RecordInfoDialog
import kg.beeline.masters.dialogs.record.services.SelectServiceDialog
import kg.beeline.masters.lastToast
import kg.beeline.masters.newAccount
import kg.beeline.masters.serverCall
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A record's jobs from the calendar: details, call and message, create, edit, move, cancel, points. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class RecordJobsTest : AppTest() {

    /**
     * testDay is at least two days ahead, and its next day falls in the same month, so the
     * transfer test's target day is on the same calendar page.
     */
    private val day = testDay
    /**
     * One phone per test instance; the same value is compared with the dial intent, the details
     * dialog and the stored record.
     */
    private val client = nextPhone()
    /**
     * Both fields are set only inside bookedDay; reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    private lateinit var services: List<Long>

    /** A master with a client booked at 10:00 for an hour (500), earning 10% cashback; the day open. */
    private fun bookedDay(cashback: Boolean = false): Pair<MainActivity, CalendarFragment> {
        // A brand-new master per test means records(token) holds only the bookings made here,
        // which lets later checks use single().
        token = newAccount(nextPhone())
        // The tests take services[0] as the haircut (60 min, 500) and services[1] as the styling
        // (30 min, 300).
        services = addServices(token)
        // Cashback is switched on before the booking, so the 500 booking is expected to give the
        // client 50 points, shown as "Баллы: 50".
        if (cashback) serverCall("PUT", "v1/secure/masters/cashback", mapOf("percent" to 10, "state" to true), token)
        // epoch(day, 10) is 10:00 local time in epoch seconds; book sets the end to start + 60 *
        // 60, which is 11:00.
        book(token, "Aida", client, epoch(day, 10), 60, 500, services[0])
        val main = startSignedIn(token)
        val calendar = main.shown<CalendarFragment>()
        calendar.dayCell(day).performClick()
        // The day's rows load asynchronously, and the 10:00 row naming Aida shows that the booking
        // has arrived.
        waitUntil { calendar.row("10:00").author() == "Aida" }
        return main to calendar
    }

    /**
     * Opens the record's info dialog from the 10:00 row and waits until the dialog shows the
     * client name, so callers read loaded fields rather than empty ones.
     */
    private fun MainActivity.details(calendar: CalendarFragment): View {
        calendar.row("10:00")!!.findViewById<View>(R.id.record_container).performClick()
        val view = shown<RecordInfoDialog>().requireView()
        waitUntil { view.text(R.id.info_name) == "Aida" }
        return view
    }

    /**
     * single() fails unless the master has exactly one record; that record's customerId is used to
     * ask the server for the client's current points.
     */
    private fun points() = ((serverCall("GET", "v1/secure/masters/customers/${(records(token).single()["customerId"] as Number).toLong()}/points", token = token) as Map<*, *>)["points"] as Number).toInt()

    /**
     * setText replaces the field's content directly, without key events.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun detailsThenCallAndMessageTheClient() {
        val (main, calendar) = bookedDay(cashback = true)
        val row = calendar.row("10:00")!!
        row.findViewById<View>(R.id.record_phone).performClick()
        // The phone button starts a dial intent; the scheme-specific part of its data URI must be
        // the client's phone.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(client, dial.data!!.schemeSpecificPart)
        // The message carries the booking link, which the screen fetches after the day's records.
        waitUntil { ViewModelProvider(calendar, main.viewModelFactory)[CalendarViewModel::class.java].bookingUrl.value?.data != null }
        // Registering a package named com.whatsapp with the shadow package manager makes the app
        // treat the messenger as installed and send the message to it.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp"; applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" } })
        row.findViewById<View>(R.id.record_whatsapp).performClick()
        val message = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp", message.`package`)
        // drop(1) removes the phone's first character, which turns a "+996…" number into the
        // digits the jid needs.
        assertEquals(client.drop(1) + "@s.whatsapp.net", message.getStringExtra("jid"))
        assertTrue(message.getStringExtra(Intent.EXTRA_TEXT)!!.contains("booking/master/${masterId(token)}"))

        val info = main.details(calendar)
        assertEquals(client, info.text(R.id.info_phone))
        assertEquals("Женская стрижка", info.text(R.id.info_services))
        assertEquals("500 сом", info.text(R.id.info_cost))
        assertTrue(info.text(R.id.info_date).contains("10:00"))
        // Points arrive after the rest of the dialog, so the test waits for them instead of
        // asserting right away.
        waitUntil { info.text(R.id.info_points) == "Баллы: 50" }
        info.findViewById<View>(R.id.info_call).performClick()
        assertEquals(client, shadowOf(main).nextStartedActivity.data!!.schemeSpecificPart)
    }

    @Test
    fun createForAPickedClientWithServicesAtAFreeTime() {
        val (main, calendar) = bookedDay()
        // 15:00 is free because the only booking runs from 10:00 to 11:00, so the row offers the
        // plus button.
        calendar.row("15:00")!!.findViewById<View>(R.id.record_plus).performClick()
        val create = main.shown<RecordCreateFragment>().requireView()

        create.findViewById<View>(R.id.pick_client_ic).performClick()
        val clients = main.shown<PickClientFragment>().requireView().findViewById<RecyclerView>(R.id.clientsRv)
        waitUntil { clients.findViewHolderForAdapterPosition(0) != null }
        // Aida is the only client this master has booked, so the first row of the picker is hers.
        clients.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The form is looked up again after returning from the picker, and the test waits for the
        // picked name to appear in it.
        val form = main.shown<RecordCreateFragment>().requireView()
        waitUntil { form.text(R.id.client_name) == "Aida" }

        form.findViewById<View>(R.id.record_services).performClick()
        val list = main.shown<SelectServiceDialog>().requireView().findViewById<RecyclerView>(R.id.servicesRv)
        waitUntil { list.findViewHolderForAdapterPosition(2) != null } // the speciality, then its services
        (1..2).forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<MaterialCheckBox>(R.id.service_check).performClick() }
        // The confirm button sits outside the list, so it is found from the list's root view.
        list.rootView.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { form.text(R.id.record_services) == "Женская стрижка, Укладка" }
        // Cost is the sum of the two services: 500 + 300 = 800.
        assertEquals("800", form.text(R.id.record_cost))
        form.type(R.id.record_comment, "first visit")
        form.findViewById<View>(R.id.record_save).performClick()

        val success = main.shown<CreateSuccessFragment>().requireView()
        assertEquals("15:00", success.text(R.id.enroll_succeed_time))
        // Filtering on both name and comment separates the new record from the original 10:00
        // booking, which has the same client.
        val made = records(token).single { it["userName"] == "Aida" && it["description"] == "first visit" }
        assertEquals(listOf("Женская стрижка", "Укладка"), made["services"])
        assertEquals(800, (made["amount"] as Number).toInt())
        // Duration is the sum of the two services: 60 + 30 = 90 minutes.
        assertEquals(90, (made["duration"] as Number).toInt())
        assertEquals(client, made["userPhone"])
        success.findViewById<View>(R.id.succeed_finish).performClick()
        val back = main.shown<CalendarFragment>()
        // Finishing the flow returns to the calendar, where the new booking has to appear at
        // 15:00.
        waitUntil { back.row("15:00").author() == "Aida" }
    }

    @Test
    fun createRefusedWhenTheTimeWasTakenMeanwhile() {
        val (main, calendar) = bookedDay()
        calendar.row("12:00")!!.findViewById<View>(R.id.record_plus).performClick()
        val form = main.shown<RecordCreateFragment>().requireView()
        form.type(R.id.client_name, "Bermet")
        form.findViewById<View>(R.id.record_services).performClick()
        val list = main.shown<SelectServiceDialog>().requireView().findViewById<RecyclerView>(R.id.servicesRv)
        // Position 0 is the speciality header, so position 1 is the first service, the haircut.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<MaterialCheckBox>(R.id.service_check).performClick()
        list.rootView.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { form.text(R.id.record_services) == "Женская стрижка" }

        // This booking goes straight to the server after the form is filled, taking 12:00–12:30,
        // so the app's save hits a slot that is already taken.
        book(token, "Other", nextPhone(), epoch(day, 12), 30, 300, services[1])
        form.findViewById<View>(R.id.record_save).performClick()
        waitUntil { lastToast() == "Это время уже занято" }
        main.shown<RecordCreateFragment>()
        // Two records mean the refused save stored nothing: the original booking plus "Other".
        assertEquals(2, records(token).size)
    }

    @Test
    fun editRecord() {
        val (main, calendar) = bookedDay()
        main.details(calendar).findViewById<View>(R.id.info_edit).performClick()
        val form = main.shown<RecordCreateFragment>().requireView()
        // Editing prefills the form asynchronously, so the test waits for both the client name and
        // the cost.
        waitUntil { form.text(R.id.client_name) == "Aida" && form.text(R.id.record_cost) == "500" }
        assertEquals("Женская стрижка", form.text(R.id.record_services))
        form.type(R.id.record_cost, "700")
        form.type(R.id.record_comment, "colour too")
        form.findViewById<View>(R.id.record_save).performClick()

        assertEquals("10:00", main.shown<CreateSuccessFragment>().requireView().text(R.id.enroll_succeed_time))
        val edited = records(token).single()
        assertEquals(700, (edited["amount"] as Number).toInt())
        assertEquals("colour too", edited["description"])
        // Only cost and comment were changed, so the duration stays at the haircut's 60 minutes.
        assertEquals(60, (edited["duration"] as Number).toInt())
        assertEquals(client, edited["userPhone"])
    }

    @Test
    fun transferToAnotherDayAndTime() {
        val (main, calendar) = bookedDay()
        // Bolot takes 11:00–12:00 on the next day, which limits the free gap before him.
        book(token, "Bolot", nextPhone(), epoch(day.plusDays(1), 11), 60, 500, services[0])
        main.details(calendar).findViewById<View>(R.id.info_transfer).performClick()
        val transfer = main.shown<RecordTransferFragment>()
        transfer.dayCell(day.plusDays(1)).performClick()
        waitUntil { transfer.row("11:00").author() == "Bolot" }
        // Slots are tapped only after the transfer view model holds the record being moved.
        waitUntil { ViewModelProvider(transfer, main.viewModelFactory)[RecordTransferViewModel::class.java].selectedRecord.value != null }

        // 10:30 leaves half an hour before Bolot: the hour doesn't fit
        transfer.row("10:30")!!.findViewById<View>(R.id.record_plus).performClick()
        waitUntil { lastToast() == "Запись не помещается в это свободное время" }
        transfer.row("14:00")!!.findViewById<View>(R.id.record_plus).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { lastToast() == "Запись перенесена" }
        val moved = records(token).single { it["userName"] == "Aida" }
        // The stored start goes through stubs.server.dateIn and must equal 14:00 on the next day
        // in epoch seconds.
        assertEquals(epoch(day.plusDays(1), 14), stubs.server.dateIn(moved["startDate"]))
        assertEquals(listOf("Женская стрижка"), moved["services"])
    }

    @Test
    fun cancelRecord() {
        val (main, calendar) = bookedDay()
        main.details(calendar).findViewById<View>(R.id.info_delete).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.bs_confirm).performClick()
        waitUntil { records(token).isEmpty() }
        // After the cancel, the 10:00 row turns back into a free row with a plus button.
        waitUntil { calendar.row("10:00")?.findViewById<View>(R.id.record_plus) != null }
    }

    @Test
    fun withdrawPointsWithinWhatTheClientHas() {
        val (main, calendar) = bookedDay(cashback = true)
        val info = main.details(calendar)
        waitUntil { info.text(R.id.info_points) == "Баллы: 50" }
        info.findViewById<View>(R.id.info_withdraw).performClick()
        val withdraw = main.shown<WithdrawFragment>().requireView()
        assertEquals("Баллы: 50", withdraw.text(R.id.withdraw_points))

        // 60 is more than the 50 points, so the form refuses it locally and the server's count
        // stays at 50.
        withdraw.type(R.id.withdraw_amount, "60") // more than the client has
        withdraw.findViewById<View>(R.id.withdraw_confirm).performClick()
        assertEquals("Введите число от 1 до количества баллов клиента", withdraw.findViewById<TextInputLayout>(R.id.withdraw_amount_layout).error)
        assertEquals(50, points())

        // Withdrawing 40 directly on the server leaves 10, while the screen still shows 50.
        serverCall("POST", "v1/secure/masters/customers/points/withdraw", mapOf("customerId" to records(token).single()["customerId"], "points" to 40), token)
        // 20 passes the local check against the 50 shown, so the refusal has to come from the
        // server.
        withdraw.type(R.id.withdraw_amount, "20") // the server has only 10 left now
        withdraw.findViewById<View>(R.id.withdraw_confirm).performClick()
        waitUntil { lastToast() == "Недостаточно баллов" }
        // After the refusal, the withdraw screen stays open for another try.
        main.shown<WithdrawFragment>()

        withdraw.type(R.id.withdraw_amount, "10")
        withdraw.findViewById<View>(R.id.withdraw_confirm).performClick()
        waitUntil { lastToast() == "Баллы списаны" }
        assertEquals(0, points())
        // After a successful withdrawal, no resumed WithdrawFragment remains in the host's child
        // fragments.
        assertFalse(main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager.fragments.any { it is WithdrawFragment && it.isResumed })
    }
}
