/*
 * Robolectric tests of the subscription screens reached from the finance tab, checked against what
 * the test server keeps for one master. The membership fields read through master() are compared
 * with the plans screen, and payments are written into server.store directly before the history
 * screen is opened. Activities the screens start, such as the store and tariff pages, are captured
 * through opened(). Lists are read with rows, which takes only laid-out children, so each check
 * waits until the rows match.
 */
package kg.beeline.masters.ui.subscription

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.screen
import kg.beeline.masters.serverCall
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.dialogs.payment.PaymentMethodDialog
import kg.beeline.masters.models.Status
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.subscription.history.PaymentHistoryViewModel
import kg.beeline.masters.utils.Converters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Payment

/** The plans and the account's status as the server keeps it, payment steps, plan and FAQ pages, payment history. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val phone = nextPhone()
    private val token = newMaster(phone, "Aida")

    /**
     * The master part of the account, as the server returns it for this token.
     */
    private fun master() = (serverCall("GET", "v2/secure/accounts/me", token = token) as Map<*, *>)["master"] as Map<*, *>

    private fun MainActivity.openPlans(): Fragment {
        tab(R.id.finance_dest)
        screen(R.id.finance_dest).click(R.id.btn_subscribe)
        return screen(R.id.subscribe_dest)
    }

    private fun Fragment.rows(id: Int, label: Int): List<String> {
        val rv = requireView().findViewById<RecyclerView>(id)
        // Reads only laid-out children, so a row outside the visible area is missing; callers wait
        // until the list matches.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(label).text.toString() }
    }

    private fun MainActivity.openHistory(): Fragment {
        // History is reached through the all-masters plan page.
        openPlans().click(R.id.forAllCard)
        screen(R.id.subscribe_all_dest).click(R.id.acc_balance_history)
        return screen(R.id.payment_history_dest)
    }

    private fun MainActivity.opened(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun `the plans show the trial until the end the server keeps`() {
        // The trial end exactly as the server stores it, before any screen opens.
        val trialEnd = ((master()["membership"] as Map<*, *>)["trialEnd"] as Number).toLong()
        val main = startSignedIn(token).ready()
        val plans = main.openPlans()
        assertEquals("PRO-аккаунт", main.toolbarTitle())
        waitUntil { plans.shown(R.id.forAllPeriod) }
        // The plan shows that same end, formatted by the app's own converter.
        assertEquals("до ${Converters.epochToDate(trialEnd)}", plans.text(R.id.forAllExpiration))
        assertFalse(plans.shown(R.id.forBeelinePeriod))
        assertTrue(plans.shown(R.id.for_all_features))
        assertEquals(app.getString(R.string.masters_for), plans.text(R.id.for_all_title))
    }

    @Test
    fun `an expired trial marks no plan, and the account stays unpaid`() {
        // The trial is ended on the server before sign-in, so no plan period is marked.
        server.endTrial(phone)
        val main = startSignedIn(token).ready()
        val plans = main.openPlans()
        waitUntil { plans.shown(R.id.for_all_features) }
        assertFalse(plans.shown(R.id.forAllPeriod))
        assertFalse(plans.shown(R.id.forBeelinePeriod))
        assertEquals("", plans.text(R.id.forAllExpiration))
        val membership = master()["membership"] as Map<*, *>
        // The server flags say the master is neither in a trial nor paid.
        assertEquals(false, membership["isTrial"])
        assertEquals(false, membership["isProAccount"])
    }

    @Test
    fun `each payment method shows its own steps`() {
        val main = startSignedIn(token).ready()
        main.openPlans().click(R.id.forAllCard)
        val all = main.screen(R.id.subscribe_all_dest)
        // Methods are taken in turn by index; the three lists pair each method button with its
        // steps array and its label.
        for ((index, steps) in listOf(R.array.payment_umai, R.array.payment_balance_kg, R.array.payment_main_site).withIndex()) {
            all.click(R.id.payment_method)
            var dialog: PaymentMethodDialog? = null
            waitUntil {
                // Only a resumed sheet is taken, so that its view exists.
                dialog = all.childFragmentManager.fragments.filterIsInstance<PaymentMethodDialog>().firstOrNull { it.isResumed }
                dialog != null
            }
            val method = listOf(R.id.method_umai, R.id.method_balance, R.id.method_main_site)[index]
            dialog!!.requireView().findViewById<View>(method).performClick()
            val expected = app.resources.getStringArray(steps).toList()
            // The steps shown must equal the method's string array, in the same order.
            waitUntil { all.rows(R.id.stepsRv, R.id.payment_step_label) == expected }
            assertEquals(app.getString(listOf(R.string.payment_umai, R.string.payment_balance_kg, R.string.payment_main_site)[index]),
                all.text(R.id.payment_method))
        }
        // Download opens the wallet app's page in the store.
        all.click(R.id.btnDownload)
        assertEquals("https://play.google.com/store/apps/details?id=ru.mitapp.beeline_wallet", main.opened().dataString)
    }

    @Test
    fun `the payment method sheet open when the screen is recreated closes`() {
        val main = startSignedIn(token).ready()
        main.openPlans().click(R.id.forAllCard)
        val all = main.screen(R.id.subscribe_all_dest)
        all.click(R.id.payment_method)
        // With the sheet still open, the recreated screen must show no dialogs.
        waitUntil { all.childFragmentManager.fragments.any { it is PaymentMethodDialog && it.isResumed } }
        assertEquals(emptyList<Any>(), main.recreated().screen()!!.dialogs())
    }

    @Test
    fun `the plan and FAQ pages open from the plans`() {
        val main = startSignedIn(token).ready()
        main.openPlans().click(R.id.forBeelineLabel)
        main.screen(R.id.subscribe_beeline_dest).click(R.id.btnTariffs)
        assertEquals("https://operator.example/products/tariffs", main.opened().dataString)
        for ((row, dest) in listOf(R.id.faqAbout to R.id.faq_about_dest, R.id.appLimits to R.id.faq_limits_dest,
            R.id.faqClients to R.id.faq_clients_dest)) {
            // Each back press returns to the plans screen from the page opened before, and the
            // next FAQ row is then opened and its screen awaited.
            main.onBackPressedDispatcher.onBackPressed()
            main.screen(R.id.subscribe_dest).click(row)
            main.screen(dest)
        }
    }

    @Test
    fun `the payment history lists the payments the server keeps for the signed-in master`() {
        val masterId = (master()["id"] as Number).toLong()
        // Two payments are written into the store under its lock, the second starting where the
        // first ends.
        val paid = listOf(Triple(1700000000000, 1702592000000, 777), Triple(1702592000000, 1705184000000, 555))
        synchronized(server.store) {
            paid.forEach { (start, end, amount) -> server.store.payments += Payment(server.store.id(), masterId, 0, start, end, amount) }
        }
        val history = startSignedIn(token).ready().openHistory()
        // They are listed in insertion order, with the amounts shown as plain numbers.
        waitUntil { history.rows(R.id.paymentsRv, R.id.subsc_paid) == listOf("777", "555") }
        assertEquals(paid.map { Converters.epochToDate(it.first) }, history.rows(R.id.paymentsRv, R.id.subsc_begin))
        assertEquals(paid.map { Converters.epochToDate(it.second) }, history.rows(R.id.paymentsRv, R.id.subsc_end))
    }

    @Test
    fun `a master without payments sees an empty history`() {
        val main = startSignedIn(token).ready()
        val history = main.openHistory()
        val payments = ViewModelProvider(history, main.viewModelFactory)[PaymentHistoryViewModel::class.java].payments
        // Waits for the ViewModel's load to succeed, so that an empty list means no payments
        // rather than a load still running.
        waitUntil { payments.value?.status == Status.SUCCESS }
        assertEquals(0, history.requireView().findViewById<RecyclerView>(R.id.paymentsRv).adapter!!.itemCount)
    }
}
