package kg.beeline.masters

import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StandInServer

/**
 * The app as a user starts it: Robolectric creates the real App from the manifest, which talks to
 * the stand-in server on this machine (the "app.baseUrl" setting), then LaunchActivity routes.
 */
abstract class AppTest {

    companion object {
        /** One stand-in server for the whole run; set before any App is created. */
        val server: StandInServer by lazy {
            StandInServer.start().also { System.setProperty("app.baseUrl", it.baseUrl) }
        }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server
        }

        /** Runs the main looper (and its clock) until [condition] holds: network and Room run on their own threads. */
        fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!condition()) {
                check(System.currentTimeMillis() < end) {
                    val toast = org.robolectric.shadows.ShadowToast.getLatestToast()
                    "timed out waiting; last toast: " + ((toast?.view as? android.view.ViewGroup)
                        ?.let { v -> (0 until v.childCount).map { (v.getChildAt(it) as? android.widget.TextView)?.text } })
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }

        /** Starts [activity] and follows the activities it starts until one of [target] type is up. */
        fun <T : Activity> follow(activity: Activity, target: Class<T>): T {
            var current = activity
            while (true) {
                if (target.isInstance(current)) return target.cast(current)!!
                var next: android.content.Intent? = null
                waitUntil { next = shadowOf(current).nextStartedActivity; next != null }
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next!!.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(cls, next).setup().get()
            }
        }
    }
}

/** The fragment shown in [hostId]'s NavHostFragment of [activity]. */
fun shownFragmentIn(activity: androidx.fragment.app.FragmentActivity, hostId: Int): androidx.fragment.app.Fragment? =
    (activity.supportFragmentManager.findFragmentById(hostId) as? androidx.navigation.fragment.NavHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment

/** Signs up a new master with [phone] (9 digits) through the register screens; returns the main screen. */
fun signUpMasterForPortfolio(phone: String): kg.beeline.masters.ui.main.MainActivity {
    val launch = Robolectric.buildActivity(kg.beeline.masters.ui.launch.LaunchActivity::class.java).setup().get()
    val welcome = AppTest.follow(launch, kg.beeline.masters.ui.welcome.WelcomeActivity::class.java)
    welcome.findViewById<android.view.View>(R.id.welcome_register).performClick()
    AppTest.waitUntil { welcome.findViewById<android.view.View>(R.id.registerMaster) != null }
    welcome.findViewById<android.view.View>(R.id.registerMaster).performClick()
    AppTest.waitUntil { welcome.findViewById<android.view.View>(R.id.reg_phone) != null }
    welcome.findViewById<android.widget.EditText>(R.id.reg_phone).setText(phone)
    welcome.findViewById<android.widget.EditText>(R.id.reg_password).setText("secret12")
    welcome.findViewById<android.widget.EditText>(R.id.reg_name).setText("Aida")
    welcome.findViewById<android.view.View>(R.id.register_next).performClick()
    AppTest.waitUntil { welcome.findViewById<android.view.View>(R.id.verify_code) != null }
    welcome.findViewById<android.widget.EditText>(R.id.verify_code).setText(AppTest.server.lastCode("+996$phone").toString())
    welcome.findViewById<android.view.View>(R.id.confirm_next).performClick()
    return AppTest.follow(welcome, kg.beeline.masters.ui.main.MainActivity::class.java)
}
