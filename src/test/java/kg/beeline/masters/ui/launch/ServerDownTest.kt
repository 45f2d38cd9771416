/*
 * Points the app's base URL at a free local port with nothing listening while this class runs. It
 * checks the launch's error and retry, routing once a server starts on that port, and an offline
 * start.
 */
package kg.beeline.masters.ui.launch

import android.view.View
import java.net.ServerSocket
import java.net.URI
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.lastToast
import kg.beeline.masters.login
import kg.beeline.masters.newAccount
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.welcome.WelcomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** The app pointed at a port where no server answers yet: the launch screen's error, retry and offline start. */
@RunWith(RobolectricTestRunner::class)
class ServerDownTest : AppTest() {

    companion object {
        /**
         * Port 0 makes the system choose a free port; the socket closes at once, so nothing
         * answers until StandInServer.start(port).
         */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointAtClosedPort() {
            val u = URI(server.baseUrl)
            // Only the port differs from the shared server's URL.
            System.setProperty("app.baseUrl", URI(u.scheme, null, u.host, port, u.path, null, null).toString())
        }

        @AfterClass
        @JvmStatic
        fun restore() {
            // Restored so later classes reach the shared server.
            System.setProperty("app.baseUrl", server.baseUrl)
        }
    }

    private fun launch() = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

    @Test
    fun `with the server unreachable the launch offers a retry that routes once it is back, and a master starts offline`() {
        val first = launch()
        val retry = first.findViewById<View>(R.id.retryBtn)
        waitUntil { retry.visibility == View.VISIBLE }
        assertEquals(first.getString(R.string.error_server), lastToast())

        // The account is made on this server, so the retry and login go to it.
        val back = StandInServer.start(port)
        val phone = "+996770012011"
        newAccount(phone, on = back)
        retry.performClick()
        val welcome = follow(first, WelcomeActivity::class.java)
        login(welcome, phone)
        follow(follow(welcome, LaunchActivity::class.java), MainActivity::class.java)

        // With the server gone, a new launch still reaches MainActivity.
        back.stop()
        follow(launch(), MainActivity::class.java)
    }
}
