/*
 * Drives the sign-up screens under Robolectric, once for a master and once for a studio, and
 * checks the form's validation errors, the code step and where each new account ends up. Both
 * tests start at LaunchActivity and fill the shared form through fill. They read the code the
 * server holds for the number, then follow the app through LaunchActivity into MainActivity. There
 * the bottom menu and the first navigation graph show which role was created.
 */
package kg.beeline.masters.ui.welcome

import android.app.Activity
import android.widget.EditText
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.AppTest
import kg.beeline.masters.PASSWORD
import kg.beeline.masters.R
import kg.beeline.masters.click
import kg.beeline.masters.lastToast
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Registering as a master and as a studio on the welcome screens, with the code the server sent by SMS. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : AppTest() {

    /**
     * Starts the app at LaunchActivity, as a real launch would, and continues with the
     * WelcomeActivity it leads to.
     */
    private fun welcome() = follow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get(), WelcomeActivity::class.java)

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Gives null when the layout shows no error, so the assertEquals checks below fail if the
     * field was accepted.
     */
    private fun error(activity: Activity, id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()

    /**
     * Item ids come back in menu order, so the assertions check both which tabs exist and the
     * order they appear in.
     */
    private fun menu(main: Activity) = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.let { m ->
        (0 until m.size()).map { m.getItem(it).itemId }
    }

    /** Fills the registration form; [phone] is +996 and 9 digits. */
    private fun fill(w: Activity, phone: String, name: String) {
        // The field takes only the local digits, so "+996770012021" is typed as "770012021".
        type(w, R.id.reg_phone, phone.removePrefix("+996"))
        type(w, R.id.reg_password, PASSWORD)
        type(w, R.id.reg_name, name)
        click(w, R.id.register_next)
        // Callers type into verify_code next, so the wait ensures that screen is showing first.
        waitUntil { w.findNavController(R.id.login_host_fragment).currentDestination?.id == R.id.register_verify_dest }
    }

    @Test
    fun `a master registers, a wrong code is refused, the resent code leads to the specialities`() {
        val phone = "+996770012021"
        val w = welcome()
        click(w, R.id.welcome_register)
        click(w, R.id.registerMaster)
        click(w, R.id.register_next)
        // Nothing has been typed yet, so the phone check fails on the empty field.
        assertEquals("Обязательное поле", error(w, R.id.reg_phone_layout))
        type(w, R.id.reg_phone, "55512")
        click(w, R.id.register_next)
        // Five digits are too few for a number, so the error changes from required to invalid.
        assertEquals("Неверный номер телефона", error(w, R.id.reg_phone_layout))
        // fill does not touch the address, so this value stays in the form and is checked on the
        // server at the end.
        type(w, R.id.reg_address, "Бишкек, Киевская 1")
        fill(w, phone, "Нургуль")

        val code = server.lastCode(phone)!!
        // Types a code that cannot match: if the real code is 1000 it types 1001, otherwise 1000.
        // With a real code of 4821 it types "1000".
        type(w, R.id.verify_code, if (code == 1000) "1001" else "1000")
        click(w, R.id.confirm_next)
        waitUntil { lastToast() == "Неверный код" }
        click(w, R.id.verify_resend)
        waitUntil { lastToast() == w.getString(R.string.otp_re_sent) }
        // The resent code must differ from the first, so passing the test cannot depend on the old
        // code still working.
        assertNotEquals(code, server.lastCode(phone))
        type(w, R.id.verify_code, server.lastCode(phone).toString())
        click(w, R.id.confirm_next)

        val main = follow(follow(w, LaunchActivity::class.java), MainActivity::class.java).ready()
        // Locks the store while reading it, so this read does not interleave with other code that
        // synchronizes on the same store.
        assertEquals("Бишкек, Киевская 1", synchronized(server.store) { server.store.masters[server.store.accountByPhone(phone)!!.masterId]!!.address })
        assertEquals(
            listOf(R.id.calendar_graph, R.id.aya_graph, R.id.booking_dest, R.id.finance_dest, R.id.profile_graph), menu(main)
        )
        val nav = main.findNavController(R.id.main_host_fragment)
        // A new master is sent first to a destination inside services_graph.
        waitUntil { nav.currentDestination?.parent?.id == R.id.services_graph }
    }

    @Test
    fun `a studio registers and is led to bind its first master`() {
        val phone = "+996770012022"
        val w = welcome()
        click(w, R.id.welcome_register)
        click(w, R.id.registerStudio)
        fill(w, phone, "Студия Айсулуу")
        type(w, R.id.verify_code, server.lastCode(phone).toString())
        click(w, R.id.confirm_next)

        val main = follow(follow(w, LaunchActivity::class.java), MainActivity::class.java).ready()
        // A studio gets studio_graph in place of aya_graph, and in the third position rather than
        // the second.
        assertEquals(
            listOf(R.id.calendar_graph, R.id.booking_dest, R.id.studio_graph, R.id.finance_dest, R.id.profile_graph), menu(main)
        )
        val nav = main.findNavController(R.id.main_host_fragment)
        // A new studio is sent first to a destination inside bind_master_graph.
        waitUntil { nav.currentDestination?.parent?.id == R.id.bind_master_graph }
    }
}
