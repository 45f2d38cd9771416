package kg.beeline.masters

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.service.speciality.SpecialityFragment
import kg.beeline.masters.ui.welcome.WelcomeActivity
import kg.beeline.masters.ui.welcome.register.RegisterMasterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private fun currentFragment(activity: androidx.fragment.app.FragmentActivity, hostId: Int): Fragment =
        (activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun `a new install goes to the welcome screen, a master who signs up lands in the main screen`() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(launch.viewModelFactory != null)

        val welcome = follow(launch, WelcomeActivity::class.java)
        welcome.findViewById<android.view.View>(R.id.welcome_register).performClick()
        waitUntil { welcome.findViewById<android.view.View>(R.id.registerMaster) != null }
        welcome.findViewById<android.view.View>(R.id.registerMaster).performClick()
        waitUntil { welcome.findViewById<android.view.View>(R.id.reg_phone) != null }
        val register = currentFragment(welcome, R.id.login_host_fragment) as RegisterMasterFragment
        assertTrue(register.viewModelFactory != null)

        welcome.findViewById<EditText>(R.id.reg_phone).setText("700100200")
        welcome.findViewById<EditText>(R.id.reg_password).setText("secret12")
        welcome.findViewById<EditText>(R.id.reg_name).setText("Aida")
        welcome.findViewById<android.view.View>(R.id.register_next).performClick()
        waitUntil { welcome.findViewById<android.view.View>(R.id.verify_code) != null }
        welcome.findViewById<EditText>(R.id.verify_code).setText(server.lastCode("+996700100200").toString())
        welcome.findViewById<android.view.View>(R.id.confirm_next).performClick()

        val main = follow(welcome, MainActivity::class.java)
        // A master with no specialities is sent to choose them, an injected screen.
        waitUntil { currentFragment(main, R.id.main_host_fragment) is SpecialityFragment }
        val specialities = currentFragment(main, R.id.main_host_fragment) as SpecialityFragment
        assertTrue(specialities.viewModelFactory != null)
        assertEquals("+996700100200", main.getSharedPreferences(main.getString(R.string.app_name), 0).getString("key_phone", null))
    }
}
