package kg.beeline.masters

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.main.MainViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.JSON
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
        fun newPhone() = "+996${phones.getAndIncrement()}"

        /** Calls the stand-in's API: the HTTP code and the envelope's "response" (a map, list or null). */
        fun api(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, Any?> {
            val request = Request.Builder().url(server.baseUrl + path)
                .method(method, body?.toRequestBody("application/json".toMediaType()))
            token?.let { request.header("X-Authorization", "Bearer $it") }
            OkHttpClient().newCall(request.build()).execute().use {
                return it.code to (JSON.fromJson(it.body!!.string()) as Map<*, *>)["response"]
            }
        }

        /** Signs [phone] up with password "secret", verifies it with the code sent, finishes as a master or a studio; the token. */
        fun register(phone: String, name: String, studio: Boolean = false): String {
            val signUp = """{"fullName":"$name","phoneNumber":"$phone","password":"secret"}"""
            val token = (api("POST", "v1/auth/sign-up", signUp).second as Map<*, *>)["token"] as String
            api("POST", "v1/secure/verification-code/verify", """{"code":${server.lastCode(phone)}}""", token)
            if (studio) api("POST", "v1/secure/studios", """{"name":"$name","address":"","instagram":""}""", token)
            else {
                api("POST", "v2/secure/masters", """{"startDayTime":540,"endDayTime":1080,"interval":30}""", token)
                // A speciality, so that the app doesn't send the master to choose one first.
                api("POST", "v1/secure/masters/specialities", """{"specialityIds":[9003]}""", token)
            }
            return token
        }

        /** Starts the app with [phone] and "secret" kept from an earlier sign-in: LaunchActivity signs in again and routes on. */
        fun startSignedIn(phone: String): MainActivity {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("key_phone", phone).putString("key_password", "secret").commit()
            return follow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get(), MainActivity::class.java).ready()
        }

        /** Waits until the bottom bar and its screens are set up for the user's role (uiMode is set). */
        fun MainActivity.ready(): MainActivity {
            waitUntil { ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java].uiMode.value != null }
            return this
        }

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

        /** The text of the last toast shown (the app's toasts carry it in R.id.text). */
        fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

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
