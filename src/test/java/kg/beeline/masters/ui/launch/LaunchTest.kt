/*
 * Tests the launch screen's routing. A signed-up but unconfirmed account is sent to welcome, where
 * the login form checks its fields and the server's answer. A master whose token expired still
 * reaches the main screen and gets a new token stored.
 */
package kg.beeline.masters.ui.launch

import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.AppTest
import kg.beeline.masters.PASSWORD
import kg.beeline.masters.R
import kg.beeline.masters.click
import kg.beeline.masters.serverCall
import kg.beeline.masters.lastToast
import kg.beeline.masters.login
import kg.beeline.masters.newAccount
import kg.beeline.masters.signIn
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launch screen routes by the account's state; a lost session is renewed with the stored credentials. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    private fun launch() = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

    @Test
    fun `a wrong password is refused, and an account whose number is not confirmed goes back to welcome`() {
        val phone = "+996770012001"
        // Signing up straight through the server leaves the number unconfirmed.
        serverCall("POST", "v1/auth/sign-up", mapOf("phoneNumber" to phone, "fullName" to "Асель", "password" to PASSWORD))
        val welcome = follow(launch(), WelcomeActivity::class.java)
        fun error(id: Int) = welcome.findViewById<TextInputLayout>(id).error?.toString()
        click(welcome, R.id.welcome_login)
        click(welcome, R.id.login_next)
        // The empty form gets the required-field error on the phone.
        assertEquals(welcome.getString(R.string.error_field_required), error(R.id.login_phone_layout))
        login(welcome, phone, "123")
        assertEquals(welcome.getString(R.string.error_invalid_password), error(R.id.login_password_layout))
        login(welcome, phone, "wrong1")
        // A well-formed wrong password is refused by the server with a toast, and nothing is
        // started.
        waitUntil { lastToast() == "Неверный номер или пароль" }
        assertNull(shadowOf(welcome).nextStartedActivity)

        // Even with the right password, launch sends the unconfirmed account back to welcome.
        login(welcome, phone)
        follow(follow(welcome, LaunchActivity::class.java), WelcomeActivity::class.java)
    }

    @Test
    fun `a master opens the main screen, and is logged in again once the token has expired`() {
        val phone = "+996770012002"
        newAccount(phone)
        val main = signIn(phone, MainActivity::class.java)
        // The session is kept under key_token and key_phone.
        val prefs = main.getSharedPreferences(main.getString(R.string.app_name), Context.MODE_PRIVATE)
        val token = prefs.getString("key_token", null)

        // After expiry, a new launch must sign in again: the token changes and the phone stays.
        server.expireTokens(phone)
        follow(launch(), MainActivity::class.java)
        assertNotEquals(token, prefs.getString("key_token", null))
        assertEquals(phone, prefs.getString("key_phone", null))
    }
}
