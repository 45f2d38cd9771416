package kg.beeline.masters

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.main.MainViewModel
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

        private val phones = java.util.concurrent.atomic.AtomicLong(700_000_000L + System.nanoTime() / 1000 % 90_000_000L)

        /** A phone number no test has used in this run: +996 and nine digits. */
        fun nextPhone() = "+996${phones.getAndIncrement()}"

        /** A master (newAccount) with a speciality, so that the app doesn't send it to choose one first; its token. */
        fun newMaster(phone: String, name: String): String = newAccount(phone, name = name).also {
            serverCall("POST", "v1/secure/masters/specialities", mapOf("specialityIds" to listOf(9003)), it)
        }

        /** Recreates the main screen as a rotation does; the new one, once the screen shown before is back. */
        fun MainActivity.recreated(): MainActivity {
            val shown = screen()!!.javaClass
            val controller = org.robolectric.shadows.ShadowActivity::class.java.getDeclaredField("controller")
                .apply { isAccessible = true }.get(shadowOf(this)) as ActivityController<*>
            val again = controller.recreate().get() as MainActivity
            waitUntil { shown.isInstance(again.screen()) }
            shadowOf(Looper.getMainLooper()).idle()
            return again
        }

        /** The dialogs (sheets) open in this screen and the screens inside it. */
        fun Fragment.dialogs(): List<Fragment> =
            childFragmentManager.fragments.flatMap { listOf(it).filterIsInstance<DialogFragment>() + it.dialogs() }

        /** Waits until the bottom bar and its screens are set up for the user's role (uiMode is set). */
        fun MainActivity.ready(): MainActivity {
            waitUntil { mainViewModel().uiMode.value != null }
            return this
        }

        /** The main screen's view model, which holds the stored user, master and studio. */
        fun MainActivity.mainViewModel(): MainViewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]

        /** The toolbar's title as text (NavigationUI sets a destination's label as a StringBuffer). */
        fun MainActivity.toolbarTitle(): String = supportActionBar?.title.toString()

        /** Waits until [dest] is the current destination with its screen up; that screen. */
        fun MainActivity.screen(dest: Int): Fragment {
            val host = supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
            var shown: Fragment? = null
            waitUntil {
                shown = host.childFragmentManager.primaryNavigationFragment
                val current = host.navController.currentDestination as? FragmentNavigator.Destination
                current?.id == dest && current.className == shown?.javaClass?.name && shown?.isResumed == true
            }
            return shown!!
        }

        /** Taps [item] of the bottom bar. */
        fun MainActivity.tab(item: Int) {
            findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
        }

        fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
        fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
        fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
        fun Fragment.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE
    }
}

// Helpers of the start, welcome and main screen jobs.

const val PASSWORD = "secret1"

/** A verified master (or studio) with [phone] and [PASSWORD], made through the server's API; its token. */
fun newAccount(phone: String, studio: Boolean = false, name: String = "Айгуль $phone", on: StandInServer = AppTest.server): String {
    val signUp = mapOf("phoneNumber" to phone, "fullName" to name, "password" to PASSWORD)
    val token = (serverCall("POST", "v1/auth/sign-up", signUp, on = on) as Map<*, *>)["token"] as String
    serverCall("POST", "v1/secure/verification-code/verify", mapOf("code" to on.lastCode(phone)), token, on)
    serverCall("POST", if (studio) "v1/secure/studios" else "v2/secure/masters", mapOf("name" to "Студия $phone"), token, on)
    return token
}

fun click(activity: Activity, id: Int) {
    activity.findViewById<android.view.View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [phone] (+996 and 9 digits) and [password] on the open welcome screen's login and taps it. */
fun login(welcome: Activity, phone: String, password: String = PASSWORD) {
    if (welcome.findViewById<android.view.View>(R.id.login_next) == null) click(welcome, R.id.welcome_login)
    welcome.findViewById<android.widget.EditText>(R.id.login_phone).setText(phone.removePrefix("+996"))
    welcome.findViewById<android.widget.EditText>(R.id.login_password).setText(password)
    click(welcome, R.id.login_next)
}

/** Opens the app as a new install, logs in on the welcome screen and follows the app to [target]. */
fun <T : Activity> signIn(phone: String, target: Class<T>): T {
    val welcome = AppTest.follow(Robolectric.buildActivity(kg.beeline.masters.ui.launch.LaunchActivity::class.java).setup().get(),
        kg.beeline.masters.ui.welcome.WelcomeActivity::class.java)
    login(welcome, phone)
    return AppTest.follow(AppTest.follow(welcome, kg.beeline.masters.ui.launch.LaunchActivity::class.java), target)
}

/** The text of the latest toast: the app's toasts are views with a "text" field. */
fun lastToast(): String? =
    org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.text)?.text?.toString()

/** Calls the stand-in server [on] as another client would: [body] as JSON; gives the envelope's "response", throws on a refusal. */
fun serverCall(method: String, path: String, body: Any? = null, token: String? = null, on: StandInServer = AppTest.server): Any? {
    val c = java.net.URL(on.baseUrl + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    token?.let { c.setRequestProperty("X-Authorization", "Bearer $it") }
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(stubs.server.JSON.toJson(body).toByteArray()) }
    }
    val ok = c.responseCode < 400
    val envelope = (if (ok) c.inputStream else c.errorStream).use { stubs.server.JSON.fromJson(String(it.readBytes())) } as Map<*, *>
    check(ok) { "$method $path: ${envelope["message"]}" }
    return envelope["response"]
}

/** Keeps [token] where the app keeps its sign-in, then starts the app and follows it to MainActivity. */
fun startSignedIn(token: String): kg.beeline.masters.ui.main.MainActivity {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    app.getSharedPreferences(app.getString(R.string.app_name), android.content.Context.MODE_PRIVATE).edit()
        .putString("key_token", token).commit()
    val launch = Robolectric.buildActivity(kg.beeline.masters.ui.launch.LaunchActivity::class.java).setup().get()
    return AppTest.follow(launch, kg.beeline.masters.ui.main.MainActivity::class.java)
}

/** Signs a master up through the welcome screens with +996[phone9] and returns the main screen. */
fun signUpMasterThroughScreens(phone9: String, name: String = "Aida"): kg.beeline.masters.ui.main.MainActivity {
    val launch = Robolectric.buildActivity(kg.beeline.masters.ui.launch.LaunchActivity::class.java).setup().get()
    val welcome = AppTest.follow(launch, kg.beeline.masters.ui.welcome.WelcomeActivity::class.java)
    welcome.findViewById<android.view.View>(R.id.welcome_register).performClick()
    AppTest.waitUntil { welcome.findViewById<android.view.View>(R.id.registerMaster) != null }
    welcome.findViewById<android.view.View>(R.id.registerMaster).performClick()
    AppTest.waitUntil { welcome.findViewById<android.view.View>(R.id.reg_phone) != null }
    welcome.findViewById<android.widget.EditText>(R.id.reg_phone).setText(phone9)
    welcome.findViewById<android.widget.EditText>(R.id.reg_password).setText("secret12")
    welcome.findViewById<android.widget.EditText>(R.id.reg_name).setText(name)
    welcome.findViewById<android.view.View>(R.id.register_next).performClick()
    AppTest.waitUntil { welcome.findViewById<android.view.View>(R.id.verify_code) != null }
    welcome.findViewById<android.widget.EditText>(R.id.verify_code).setText(AppTest.server.lastCode("+996$phone9").toString())
    welcome.findViewById<android.view.View>(R.id.confirm_next).performClick()
    return AppTest.follow(welcome, kg.beeline.masters.ui.main.MainActivity::class.java)
}

/** The screen shown in the main host. */
fun androidx.fragment.app.FragmentActivity.screen(): androidx.fragment.app.Fragment? =
    supportFragmentManager.findFragmentById(R.id.main_host_fragment)?.childFragmentManager?.primaryNavigationFragment
