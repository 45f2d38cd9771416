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

/** Calls the stand-in server's API as another client would; the reply's "response", or fails. */
fun api(method: String, path: String, body: Any? = null, token: String? = null): Any? {
    val c = java.net.URL(AppTest.server.baseUrl + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    token?.let { c.setRequestProperty("X-Authorization", "Bearer $it") }
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(stubs.server.JSON.toJson(body).toByteArray()) }
    }
    val ok = c.responseCode < 400
    val reply = stubs.server.JSON.fromJson((if (ok) c.inputStream else c.errorStream).reader().readText()) as Map<*, *>
    check(ok) { "$method $path: ${reply["message"]}" }
    return reply["response"]
}

/** A verified master with a speciality, made through the server API (sign-up, the code, master); its token. */
fun signUpMaster(phone: String, name: String = "Test Master"): String {
    val signUp = mapOf("phoneNumber" to phone, "fullName" to name, "password" to "secret")
    val token = (api("POST", "v1/auth/sign-up", signUp) as Map<*, *>)["token"] as String
    api("POST", "v1/secure/verification-code/verify", mapOf("code" to AppTest.server.lastCode(phone)), token)
    api("POST", "v2/secure/masters", mapOf("startDayTime" to 540, "endDayTime" to 1080, "interval" to 30), token)
    api("POST", "v1/secure/masters/specialities", mapOf("specialityIds" to listOf(9001)), token)
    return token
}

/** Starts the app holding [token], as after a sign-in: LaunchActivity routes to MainActivity, its bottom bar set up. */
fun startSignedIn(token: String): kg.beeline.masters.ui.main.MainActivity {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    app.getSharedPreferences(app.getString(R.string.app_name), android.content.Context.MODE_PRIVATE)
        .edit().putString("key_token", token).commit()
    val launch = Robolectric.buildActivity(kg.beeline.masters.ui.launch.LaunchActivity::class.java).setup().get()
    val main = AppTest.follow(launch, kg.beeline.masters.ui.main.MainActivity::class.java)
    // The bottom bar gets its items once the stored user is read (a master's or a studio's).
    AppTest.waitUntil { main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).menu.size() > 0 }
    return main
}

/** The screen shown in the main host. */
fun androidx.fragment.app.FragmentActivity.screen(): androidx.fragment.app.Fragment? =
    supportFragmentManager.findFragmentById(R.id.main_host_fragment)?.childFragmentManager?.primaryNavigationFragment

/** The text of the last toast (the app's toasts carry their own view). */
fun toastText(): String? =
    org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.text)?.text?.toString()
