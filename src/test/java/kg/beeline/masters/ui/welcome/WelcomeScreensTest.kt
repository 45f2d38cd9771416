package kg.beeline.masters.ui.welcome

import android.os.Looper
import androidx.navigation.findNavController
import kg.beeline.masters.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelcomeScreensTest {

    @Test
    fun `welcome leads to the choice of account kind`() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.login_host_fragment)
        assertEquals(R.id.welcome_dest, nav.currentDestination?.id)

        activity.findViewById<android.view.View>(R.id.welcome_register).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.register_dest, nav.currentDestination?.id)
        assertEquals(true, activity.findViewById<android.view.View>(R.id.registerMaster).isShown)
    }
}
