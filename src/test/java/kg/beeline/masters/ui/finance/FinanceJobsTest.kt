/*
 * Checks the finance tab's day figures (money, clients) and month figures (money, records,
 * clients) against appointments created on the test server for a new master. Each test creates its
 * records with record(), starts the app signed in with token and opens the tab. It then compares
 * the five texts through expect(), changing the day through a platform date dialog and the month
 * through a sheet hosted as a child fragment.
 */
package kg.beeline.masters.ui.finance

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.screen
import kg.beeline.masters.serverCall
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.dialogs.monthpicker.MonthPickerDialog
import kg.beeline.masters.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The finance statistics of a chosen day and month, from the records the server keeps. */
@RunWith(RobolectricTestRunner::class)
class FinanceJobsTest : AppTest() {

    /**
     * JUnit makes a new instance for each test, so every test gets its own master and starts with
     * no records.
     */
    private val token = newMaster(nextPhone(), "Aida")
    private val today = LocalDate.now()

    /**
     * Created on the first record() call and shared by later ones; a test that never records never
     * creates a service.
     */
    private val serviceId: Long by lazy {
        val service = mapOf("name" to "Makeup", "specialityId" to 9003, "duration" to 30, "costType" to "FIXED", "cost" to 100)
        serverCall("POST", "v2/secure/master-services/bunch", mapOf("data" to listOf(service)), token)
        // The id is read back from the account, taken from the first child of the master's first
        // service entry.
        val master = (serverCall("GET", "v2/secure/accounts/me", token = token) as Map<*, *>)["master"] as Map<*, *>
        val spec = (master["masterServices"] as List<*>)[0] as Map<*, *>
        (((spec["childs"] as List<*>)[0] as Map<*, *>)["id"] as Number).toLong()
    }

    /** A 30-minute record starting at [start] (this machine's zone, the app's), for the client with [client]'s phone. */
    private fun record(start: LocalDateTime, amount: Int, client: String) {
        // A local 00:00 becomes the exact millis of that midnight in the machine's zone, so
        // records can sit right on a day border.
        val epoch = start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val body = mapOf("userName" to "Client", "userPhone" to client, "serviceIds" to listOf(serviceId), "amount" to amount,
            "startDate" to epoch, "duration" to 30)
        serverCall("POST", "v1/secure/masters/appointments", body, token)
    }

    private fun MainActivity.openFinance(): Fragment {
        tab(R.id.finance_dest)
        return screen(R.id.finance_dest)
    }

    /** The day's money and clients, then the month's money, records and clients. */
    private fun Fragment.stats() = listOf(R.id.stat_day_money, R.id.stat_day_clients, R.id.stat_month_money,
        R.id.stat_month_records, R.id.stat_month_clients).map { text(it) }

    /**
     * A failed wait is swallowed so a mismatch is reported as expected against actual lists, not
     * as a bare timeout.
     */
    private fun Fragment.expect(vararg values: String) {
        runCatching { waitUntil { stats() == values.toList() } }
        assertEquals(values.toList(), stats())
    }

    private fun Fragment.pickDay(date: LocalDate) {
        click(R.id.stat_day_label)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The dialog counts months from 0 and LocalDate from 1, so March (3) is set as 2.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun Fragment.pickMonth(month: Int) {
        click(R.id.stat_month_label)
        var picker: MonthPickerDialog? = null
        waitUntil {
            // Taken only once resumed, so its view exists for the next line.
            picker = childFragmentManager.fragments.filterIsInstance<MonthPickerDialog>().firstOrNull { it.isResumed }
            picker != null
        }
        // The button id is the month's index from 0, so month 1 checks id 0.
        picker!!.requireView().findViewById<RadioGroup>(R.id.picker_rg).check(month - 1)
    }

    @Test
    fun `today and this month show the money, records and clients of their records, a day and a month with none nothing`() {
        // 500 + 300 + 200 = 1000 from two distinct phones: 3 records, 2 clients.
        record(today.atTime(10, 0), 500, "+996555000001")
        record(today.atTime(12, 0), 300, "+996555000002")
        record(today.atTime(14, 0), 200, "+996555000001")
        val main = startSignedIn(token).ready()
        val finance = main.openFinance()
        assertEquals("Финансы", main.toolbarTitle())
        assertEquals("Сегодня", finance.text(R.id.stat_day_label))
        finance.expect("1000", "2", "1000", "3", "2")
        // Yesterday has no records, so only the day figures drop to 0.
        finance.pickDay(today.minusDays(1))
        finance.expect("0", "0", "1000", "3", "2")
        // monthValue % 12 + 1 gives 6 for May and wraps December (12) to 1.
        finance.pickMonth(today.monthValue % 12 + 1)
        finance.expect("0", "0", "0", "0", "0")
    }

    @Test
    fun `the month sheet open when the screen is recreated closes`() {
        val main = startSignedIn(token).ready()
        val finance = main.openFinance()
        finance.click(R.id.stat_month_label)
        waitUntil { finance.childFragmentManager.fragments.any { it is MonthPickerDialog && it.isResumed } }
        assertEquals(emptyList<Any>(), main.recreated().screen()!!.dialogs())
    }

    @Test
    fun `a record on the border of a range counts in the day and month it starts in`() {
        val first = today.withDayOfMonth(1)
        record(first.atStartOfDay(), 100, "+996555000001")
        record(first.atTime(23, 30), 200, "+996555000002")
        // Tomorrow's 400 and the 800 that starts at 23:30 before the first are both left out of
        // the expected totals.
        record(today.plusDays(1).atStartOfDay(), 400, "+996555000001")
        record(first.minusDays(1).atTime(LocalTime.of(23, 30)), 800, "+996555000003")
        val finance = startSignedIn(token).ready().openFinance()
        finance.pickDay(first)
        // 100 + 200 = 300 from two records by two clients, for the first and for the month.
        finance.expect("300", "2", "300", "2", "2")
    }
}
