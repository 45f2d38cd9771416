/*
 * Covers what MainActivity sets up after sign-in: the calendar section, push token and config for
 * a master, and an update prompt. It also covers the limited overlay for a studio and for a
 * studio's master, and an error on refreshing an unconfirmed user. Tests arrange server state
 * through serverCall or by editing server.store under its lock, then sign in and wait for the
 * screen.
 */
package kg.beeline.masters.ui.main

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.iid.FirebaseInstanceId
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.models.Status
import kg.beeline.masters.serverCall
import kg.beeline.masters.click
import kg.beeline.masters.newAccount
import kg.beeline.masters.signIn
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.utils.result.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen set up for a master and for a studio, with what it does on start, and the limited overlay. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    private fun prefs(main: MainActivity) = main.getSharedPreferences(main.getString(R.string.app_name), Context.MODE_PRIVATE)


    /**
     * The id of the graph holding the current destination, or null before there is one.
     */
    private fun graphOf(main: MainActivity) = main.findNavController(R.id.main_host_fragment).currentDestination?.parent?.id

    /** A master with [phone] bound to the studio of [studioToken]; the master's id. */
    private fun bind(studioToken: String, phone: String): Long {
        // The master is found by phone through the studio's define call, then bound with the code
        // the server last sent to that phone.
        newAccount(phone)
        val found = serverCall("POST", "v1/secure/studios/define", mapOf("phoneNumber" to phone), studioToken) as Map<*, *>
        val id = (found["masterId"] as Number).toLong()
        serverCall("POST", "v1/secure/studios/master/bind", mapOf("masterId" to id, "otp" to server.lastCode(phone)), studioToken)
        return id
    }

    @Test
    fun `a master gets the calendar, sends the push token, keeps the config and finds no update`() {
        val phone = "+996770012041"
        // newAccount's result serves as the token; the speciality is set before sign-in.
        serverCall("POST", "v1/secure/masters/specialities", mapOf("specialityIds" to listOf(9001)), newAccount(phone))
        val main = signIn(phone, MainActivity::class.java)
        waitUntil { graphOf(main) == R.id.calendar_graph }

        var token: String? = null
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { token = it.token }
        // The store is read under its lock because server threads write to it; the wait ends when
        // it holds the app's Firebase token.
        waitUntil { token != null && synchronized(server.store) { server.store.accountByPhone(phone)!!.fcmToken } == token }
        val config = main.mainViewModel().appConfig
        // An empty observer makes the live data active so the config loads.
        config.observe(main) {}
        waitUntil { config.value?.helpNumber == "+996555000000" }
        // The key stays absent here; the next test, with a newer store version, finds it set.
        assertFalse(prefs(main).contains("last_update_check_period"))
        assertFalse(main.isFinishing)
        assertEquals(View.GONE, main.findViewById<View>(R.id.appLimitedView).visibility)
    }

    @Test
    fun `a newer version in the store is downloaded on start and its restart prompt installs it`() {
        // Makes the store report version 2; cleared in finally so other tests see no update.
        System.setProperty("app.storeVersionCode", "2")
        try {
            val main = startSignedIn(newMaster(nextPhone(), "Update")).ready()
            waitUntil { main.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() == main.getString(R.string.restart_to_update) }
            assertTrue(prefs(main).contains("last_update_check_period"))
            click(main, R.id.snackbar_action)
            waitUntil { main.findViewById<View>(R.id.snackbar_text) == null }
            // A downloaded update not yet installed would bring the prompt back on resume.
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
            // Idling runs work posted by onResume before the prompt is looked for.
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(main.findViewById<View>(R.id.snackbar_text))
        } finally {
            System.clearProperty("app.storeVersionCode")
        }
    }

    @Test
    fun `a studio without trial or subscription sees the limited overlay and may subscribe`() {
        val phone = "+996770012045"
        newAccount(phone, studio = true)
        // Leaves the studio with neither trial nor subscription.
        server.endTrial(phone)
        val main = signIn(phone, MainActivity::class.java)
        val overlay = main.findViewById<View>(R.id.appLimitedView)
        waitUntil { overlay.visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.studio_pro_limited), main.findViewById<TextView>(R.id.appLimitedMsg).text.toString())
        waitUntil { graphOf(main) == R.id.bind_master_graph } // a studio without masters is led to bind one first
        click(main, R.id.btn_subscribe)
        assertEquals(R.id.subscribe_graph, graphOf(main))
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun `a studio's master is limited when the studio has neither trial nor subscription`() {
        val studioPhone = "+996770012046"
        // Only the studio's trial is ended, yet its master is the one limited.
        bind(newAccount(studioPhone, studio = true), "+996770012047")
        server.endTrial(studioPhone)
        val main = signIn("+996770012047", MainActivity::class.java)
        val overlay = main.findViewById<View>(R.id.appLimitedView)
        waitUntil { overlay.visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.master_in_studio_limited), main.findViewById<TextView>(R.id.appLimitedMsg).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_subscribe).visibility)
    }

    @Test
    fun `a refresh of a user whose number is no longer confirmed reports an error`() {
        val phone = "+996770012048"
        val main = startSignedIn(newAccount(phone)).ready()
        val results = mutableListOf<Resource<*>>()
        main.mainViewModel().userUpdateResult.observe(main) { it.getContentIfNotHandled()?.let(results::add) }
        // Changed after start, so it is the manual refresh below that meets it.
        synchronized(server.store) { server.store.accountByPhone(phone)!!.verified = false }
        main.mainViewModel().updateUser()
        waitUntil { results.any { it.status == Status.ERROR } }
        assertEquals("User unverified", results.last().message)
    }
}
