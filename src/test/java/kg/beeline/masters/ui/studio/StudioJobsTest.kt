/*
 * Robolectric tests for a studio account: its profile and SMS screens, its masters list and master
 * details, and binding masters by phone with a one-time code. Setup binds masters directly through
 * serverCall: define first, then bind with the code the test server last sent to that phone, after
 * which the UI is driven from the studio tab. Checks read the server back through status and
 * studio, and read the calendar's master switch through assertSwitch. Flows that end in an app
 * restart are followed with restarted, which rebuilds LaunchActivity from the captured intent and
 * follows it to a ready MainActivity.
 */
package kg.beeline.masters.ui.studio

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.lastToast
import kg.beeline.masters.newAccount
import kg.beeline.masters.serverCall
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A studio signed in runs its menu, profile, SMS switch and masters through the screens. */
@RunWith(RobolectricTestRunner::class)
class StudioJobsTest : AppTest() {

    private val studioPhone = nextPhone()
    /**
     * A studio account made for each test; status and studio always query as this studio.
     */
    private val studioToken = newAccount(studioPhone, studio = true)

    /** Binds the master with [phone] as the studio's screens do: define, then the code sent to the master. */
    private fun bind(phone: String, token: String = studioToken) {
        // Define returns the master's id and leads to a code for that phone, so lastCode must be
        // read after it; bind posts the id and that code back.
        val define = serverCall("POST", "v1/secure/studios/define", mapOf("phoneNumber" to phone), token) as Map<*, *>
        val otp = server.lastCode(phone)
        serverCall("POST", "v1/secure/studios/master/bind", mapOf("masterId" to define["masterId"], "otp" to otp), token)
    }

    /**
     * Null when no listed master has this phone, which the unbind and refusal tests rely on.
     */
    private fun status(phone: String) =
        (serverCall("GET", "v1/secure/studios/master", token = studioToken) as List<*>)
            .map { it as Map<*, *> }.find { it["phoneNumber"] == phone }?.get("status")

    private fun studio() = serverCall("GET", "v2/secure/studios/me", token = studioToken) as Map<*, *>

    /**
     * Collects every TextView text under a view, depth first in child order, so a row can be
     * matched with containsAll without knowing its layout.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The rows of the masters list as their texts, once [done] holds for them. */
    private fun Fragment.masterRows(done: (List<List<String>>) -> Boolean): List<Pair<View, List<String>>> {
        val rv = requireView().findViewById<RecyclerView>(R.id.mastersRv)
        var rows = emptyList<Pair<View, List<String>>>()
        waitUntil {
            // The rows are rebuilt on each poll, so the ones returned are exactly those that done
            // accepted.
            rows = (0 until rv.childCount).map { rv.getChildAt(it).let { v -> v to v.texts() } }
            done(rows.map { it.second })
        }
        return rows
    }

    private fun MainActivity.openMasters(): Fragment {
        tab(R.id.studio_graph)
        screen(R.id.studio_dest).click(R.id.studio_masters)
        return screen(R.id.masters_dest)
    }

    private fun MainActivity.openMaster(phone: String): Fragment {
        // Waits until some row shows the phone, then clicks that row.
        openMasters().masterRows { rows -> rows.any { phone in it } }.first { phone in it.second }.first.performClick()
        return screen(R.id.master_info_dest)
    }

    /** The activity the app restarts into (restartApp), followed to the main screen. */
    private fun MainActivity.restarted(): MainActivity {
        var next: Intent? = null
        // The restart shows up as the next started activity; it must target LaunchActivity, which
        // is then built with that intent and followed to MainActivity.
        waitUntil { next = shadowOf(this).nextStartedActivity; next != null }
        assertEquals(LaunchActivity::class.java.name, next!!.component!!.className)
        return follow(Robolectric.buildActivity(LaunchActivity::class.java, next).setup().get(), MainActivity::class.java).ready()
    }

    /** Opens the calendar and checks its master switch: the studio's masters and the slot to add one. */
    /** Sends a wrong code (refused, the master stays pending), then the code sent to [phone]. */
    private fun Fragment.confirmAfterWrongCode(phone: String, button: Int) {
        val code = server.lastCode(phone)!!
        // Picks a wrong code that always differs from the real one: a real code of 1000 gets 1001,
        // and any other code gets 1000.
        type(R.id.verify_code, (if (code == 1000) 1001 else 1000).toString())
        click(button)
        waitUntil { lastToast() == "Неверный код" }
        // The wrong code leaves the master PENDING on the server; the real code typed next
        // confirms it.
        assertEquals("PENDING", status(phone))
        type(R.id.verify_code, code.toString())
        click(button)
    }

    private fun MainActivity.assertSwitch(items: Int) {
        tab(R.id.calendar_graph)
        fun count() = screen(R.id.calendar_dest).requireView().findViewById<RecyclerView>(R.id.masters_rv).adapter?.itemCount
        // runCatching swallows a timed-out wait, so that assertEquals reports the count actually
        // shown. In every test here, the expected count is one more than the studio's bound
        // masters.
        runCatching { waitUntil { count() == items } }
        assertEquals(items, count())
    }

    @Test
    fun `the studio profile is saved on the server and shown again`() {
        // With one master bound, the studio isn't sent to the add-a-master screen that a studio
        // with none gets.
        bind(nextPhone().also { newMaster(it, "Aida") })
        val main = startSignedIn(studioToken).ready()
        main.tab(R.id.studio_graph)
        main.screen(R.id.studio_dest).click(R.id.studio_profile)
        val profile = main.screen(R.id.studio_profile_dest)
        assertEquals("Профиль студии", main.toolbarTitle())
        // The name starts as the server's default, built from the studio's phone.
        waitUntil { profile.text(R.id.studio_name) == "Студия $studioPhone" }
        assertEquals(studioPhone, profile.text(R.id.studio_phone))
        profile.type(R.id.studio_name, "Ala Too")
        profile.type(R.id.studio_address, "Chui 1")
        profile.click(R.id.studio_save)
        waitUntil { lastToast() == main.getString(R.string.saved) }
        // The saved values are read from the server, and the profile is then reopened to show them
        // again.
        assertEquals("Ala Too", studio()["name"])
        assertEquals("Chui 1", studio()["address"])
        main.onBackPressedDispatcher.onBackPressed()
        main.screen(R.id.studio_dest).click(R.id.studio_profile)
        assertEquals("Ala Too", main.screen(R.id.studio_profile_dest).text(R.id.studio_name))
    }

    @Test
    fun `the SMS switch turns the studio's SMS on`() {
        bind(nextPhone().also { newMaster(it, "Aida") })
        val main = startSignedIn(studioToken).ready()
        main.tab(R.id.studio_graph)
        main.screen(R.id.studio_dest).click(R.id.studio_sms_settings)
        val sms = main.screen(R.id.studio_sms_dest)
        val switch = sms.requireView().findViewById<CompoundButton>(R.id.studio_sms_switch)
        // The switch starts off.
        assertEquals(false, switch.isChecked)
        waitUntil { main.mainViewModel().studio.value != null } // the switch acts on the stored studio
        switch.performClick()
        // The switch's effect is checked on the server before its checked state is checked.
        waitUntil { studio()["isSmsOn"] == true }
        assertTrue(switch.isChecked)
    }

    @Test
    fun `the masters list shows bound and pending masters with their status`() {
        val bound = nextPhone().also { newMaster(it, "Aida") }
        val pending = nextPhone().also { newMaster(it, "Bermet") }
        bind(bound)
        // The second master is only defined, never bound, so it stays pending.
        serverCall("POST", "v1/secure/studios/define", mapOf("phoneNumber" to pending), studioToken)
        val rows = startSignedIn(studioToken).ready().openMasters().masterRows { it.size == 2 }.map { it.second }
        // The status labels come from the app's strings, so that the row texts can be matched
        // against them.
        val active = RuntimeEnvironment.getApplication().getString(R.string.master_status_active)
        val inactive = RuntimeEnvironment.getApplication().getString(R.string.master_status_inactive)
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Aida", bound, active)) })
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Bermet", pending, inactive)) })
    }

    @Test
    fun `a pending master is confirmed with the code sent to the master, not with a wrong one`() {
        bind(nextPhone().also { newMaster(it, "Aida") })
        val pending = nextPhone().also { newMaster(it, "Bermet") }
        serverCall("POST", "v1/secure/studios/define", mapOf("phoneNumber" to pending), studioToken)
        val main = startSignedIn(studioToken).ready()
        val info = main.openMaster(pending)
        // A pending master shows the confirm form and no permissions.
        assertTrue(info.shown(R.id.confirm_master_con))
        assertTrue(!info.shown(R.id.master_scopes_con))
        info.confirmAfterWrongCode(pending, R.id.otpConfirmBtn)
        // Confirming restarts the app; afterwards the master is ACTIVE and the switch counts two
        // masters plus one.
        val again = main.restarted()
        assertEquals("ACTIVE", status(pending))
        again.assertSwitch(3)
    }

    @Test
    fun `permissions set for a master are what the master may do, and a call dials the master`() {
        val phone = nextPhone()
        val masterToken = newMaster(phone, "Aida")
        bind(phone)
        fun createRecord() = runCatching { serverCall("POST", "v1/secure/masters/appointments", emptyMap<String, Any>(), masterToken) }
        // An empty body fails on the missing client name, so the permission check itself passed;
        // once the create switch is cleared, the same call fails on the studio's refusal instead.
        assertEquals("POST v1/secure/masters/appointments: Имя клиента обязательно", createRecord().exceptionOrNull()?.message)
        val main = startSignedIn(studioToken).ready()
        val info = main.openMaster(phone)
        assertTrue(info.shown(R.id.master_scopes_con))
        val create = info.requireView().findViewById<CompoundButton>(R.id.scope_appt_create)
        // The create permission shows as checked once it has loaded.
        waitUntil { create.isChecked }
        create.performClick()
        waitUntil { lastToast() == main.getString(R.string.saved) }
        assertEquals("POST v1/secure/masters/appointments: Студия не разрешила это действие", createRecord().exceptionOrNull()?.message)

        // The phone icon starts a dial intent whose tel URI holds the master's phone.
        info.click(R.id.ic_phone)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        assertEquals(phone, dial.data!!.schemeSpecificPart)
    }

    @Test
    fun `an unbound master is gone from the list and the calendar's master switch`() {
        val stays = nextPhone().also { newMaster(it, "Aida") }
        val leaves = nextPhone().also { newMaster(it, "Bermet") }
        bind(stays)
        bind(leaves)
        val main = startSignedIn(studioToken).ready()
        main.assertSwitch(3)
        main.openMaster(leaves).click(R.id.master_unbind)
        // Unbinding goes through a confirm dialog; afterwards the list has one row, and the server
        // no longer lists the master.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bs_confirm).performClick()
        val masters = main.screen(R.id.masters_dest)
        val rows = masters.masterRows { rows -> rows.size == 1 }
        assertTrue(stays in rows.single().second)
        assertNull(status(leaves))
        // Leaves the masters screen before the calendar tab is checked again.
        main.findNavController(R.id.main_host_fragment).popBackStack()
        main.assertSwitch(2)
    }

    @Test
    fun `an existing master is added by phone and the code sent to the master`() {
        val phone = nextPhone().also { newMaster(it, "Aida") }
        val main = startSignedIn(studioToken).ready()
        // A studio without masters is sent to add one.
        val bindMaster = main.screen(R.id.bind_master_dest)
        // The phone field takes the number without its country prefix.
        bindMaster.type(R.id.bind_phone, phone.removePrefix("+996"))
        bindMaster.click(R.id.bind_next)
        val confirm = main.screen(R.id.bind_confirm_dest)
        // An existing master's name is shown before the code is asked for.
        assertTrue(confirm.shown(R.id.master_info_con))
        assertEquals("Aida", confirm.text(R.id.master_name))
        confirm.confirmAfterWrongCode(phone, R.id.confirm_next)
        val again = main.restarted()
        assertEquals("ACTIVE", status(phone))
        again.assertSwitch(2)
    }

    @Test
    fun `a phone already bound to a studio is refused`() {
        val phone = nextPhone().also { newMaster(it, "Aida") }
        val other = newAccount(nextPhone(), studio = true)
        // The phone is bound to another studio, so this studio's attempt is refused.
        bind(phone, other)
        val main = startSignedIn(studioToken).ready()
        val bindMaster = main.screen(R.id.bind_master_dest)
        bindMaster.type(R.id.bind_phone, phone.removePrefix("+996"))
        bindMaster.click(R.id.bind_next)
        waitUntil { lastToast() == "Мастер уже состоит в другой студии" }
        // The studio stays on the bind screen, and this studio has no status for the phone.
        main.screen(R.id.bind_master_dest)
        assertNull(status(phone))
    }

    @Test
    fun `a master account is created for a new phone with its code`() {
        val phone = nextPhone()
        val main = startSignedIn(studioToken).ready()
        val bindMaster = main.screen(R.id.bind_master_dest)
        bindMaster.type(R.id.bind_phone, phone.removePrefix("+996"))
        bindMaster.click(R.id.bind_next)
        val confirm = main.screen(R.id.bind_confirm_dest)
        // A phone with no account goes straight to the code form, with no master shown.
        assertTrue(confirm.shown(R.id.otp_title))
        confirm.type(R.id.verify_code, server.lastCode(phone)!!.toString())
        confirm.click(R.id.confirm_next)
        val create = main.screen(R.id.create_master_dest)
        assertEquals(phone, create.text(R.id.master_phone))
        create.type(R.id.master_name, "Cholpon")
        create.type(R.id.master_password, "pass1")
        create.click(R.id.create_master_btn)
        // Waits until navigation is inside services_graph.
        waitUntil { main.findNavController(R.id.main_host_fragment).currentDestination?.parent?.id == R.id.services_graph }
        assertEquals("ACTIVE", status(phone))
        // serverCall throws on an error answer, as the permissions test shows, so this sign-in
        // passing proves the password was stored.
        serverCall("POST", "v1/auth/sign-in", mapOf("username" to phone, "password" to "pass1"))
    }
}
