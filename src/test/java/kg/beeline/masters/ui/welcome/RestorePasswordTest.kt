/*
 * Walks a master with an existing account through the forgotten-password screens under
 * Robolectric. The test checks the invalid-phone, empty-code, wrong-code and empty-password errors
 * in turn. It then saves a new password and confirms that the app reaches MainActivity and that
 * the server's stored password changed.
 */
package kg.beeline.masters.ui.welcome

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.click
import kg.beeline.masters.lastToast
import kg.beeline.masters.newAccount
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Restoring a forgotten password: the code by SMS, its check, the new password, then the app logged in with it. */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordTest : AppTest() {

    @Test
    fun `a master restores the password after a wrong code and a resent one`() {
        val phone = "+996770012031"
        // The account must exist before the restore flow starts, because the code is sent to a
        // known number.
        newAccount(phone)
        val w = follow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get(), WelcomeActivity::class.java)
        click(w, R.id.welcome_login)
        click(w, R.id.login_restore)
        // Returns null when the layout shows no error.
        fun error(id: Int) = w.findViewById<TextInputLayout>(id).error?.toString()
        w.findViewById<EditText>(R.id.restore_phone).setText("55512")
        click(w, R.id.restore_next)
        assertEquals(w.getString(R.string.error_invalid_phone), error(R.id.restore_phone_layout))
        w.findViewById<EditText>(R.id.restore_phone).setText(phone.removePrefix("+996"))
        click(w, R.id.restore_next)
        // The code field appears only once the code screen is showing, so its presence marks the
        // step.
        waitUntil { w.findViewById<EditText>(R.id.verify_code) != null }
        click(w, R.id.confirm_next)
        assertEquals(w.getString(R.string.error_field_required), error(R.id.verify_code_layout))

        val code = server.lastCode(phone)!!
        // Same choice as during sign-up: 1001 if the real code is 1000, otherwise 1000, so it
        // never matches.
        w.findViewById<EditText>(R.id.verify_code).setText(if (code == 1000) "1001" else "1000")
        click(w, R.id.confirm_next)
        val codeLayout = w.findViewById<TextInputLayout>(R.id.verify_code_layout)
        // Here a wrong code shows as an error on the field, not as a toast.
        waitUntil { codeLayout.error?.toString() == w.getString(R.string.error_invalid_code) }
        click(w, R.id.verify_resend)
        waitUntil { lastToast() == w.getString(R.string.otp_re_sent) }
        w.findViewById<EditText>(R.id.verify_code).setText(server.lastCode(phone).toString())
        click(w, R.id.confirm_next)
        // Showing the new-password field means the resent code was accepted.
        waitUntil { w.findViewById<EditText>(R.id.new_password) != null }
        click(w, R.id.new_password_save)
        assertEquals(w.getString(R.string.error_field_required), error(R.id.new_password_layout))

        w.findViewById<EditText>(R.id.new_password).setText("fresh22")
        click(w, R.id.new_password_save)
        // Reaching MainActivity through LaunchActivity shows the app continued past the welcome
        // screens after the save.
        follow(follow(w, LaunchActivity::class.java), MainActivity::class.java)
        assertEquals("fresh22", synchronized(server.store) { server.store.accountByPhone(phone)!!.password })
    }
}
