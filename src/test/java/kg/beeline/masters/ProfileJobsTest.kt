/*
 * Drives the master's profile screens end to end under Robolectric against the server that AppTest
 * exposes as `server`, checking each change both in `server.store` and in the main view model.
 * Each test reaches the profile tab, clicks views by id and polls with `waitUntil`, because
 * loading and navigation finish asynchronously. The helpers `profile`, `click`, `lastToast` and
 * `serverMaster` are shared by the tests. Each test uses its own phone number, and `serverMaster`
 * looks the master up by that number.
 */
package kg.beeline.masters

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.models.room.PushSettings
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.ui.profile.ProfileFragment
import kg.beeline.masters.ui.profile.cashback.CashbackFragment
import kg.beeline.masters.ui.profile.edit.ProfileEditFragment
import kg.beeline.masters.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * `waitUntil`, `follow`, `screen`, `tab`, `recreated`, `startSignedIn`, `newMaster` and `server`
 * come from AppTest.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AppTest() {

    /** Signs up and opens the profile tab. */
    private fun profile(phone9: String): MainActivity {
        // Takes the nine local digits; the server lookups below use the same number with the +996
        // prefix.
        val main = signUpMasterThroughScreens(phone9)
        // Later checks read `master.value`, which stays null until the master has loaded.
        waitUntil { main.mainViewModel().master.value != null }
        // Setting `selectedItemId` switches tabs the same way a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profile_graph
        waitUntil { main.screen() is ProfileFragment }
        return main
    }

    /**
     * Waits until the view exists, since the screen holding it may still be attaching;
     * `findViewById` returns the first match in the whole activity tree.
     */
    private fun click(main: MainActivity, id: Int) {
        waitUntil { main.findViewById<View>(id) != null }
        main.findViewById<View>(id).performClick()
    }

    /**
     * Returns null when no toast was shown; when the toast has no text of its own, it joins the
     * texts of the TextViews directly inside its custom root view.
     */
    private fun lastToast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast() ?: (t.view as? android.view.ViewGroup)?.let { v ->
            (0 until v.childCount).mapNotNull { (v.getChildAt(it) as? TextView)?.text }.joinToString()
        }
    }

    /**
     * Goes from the full phone to its account, then to the master with that `accountId`; `!!` and
     * `first` throw if either is missing.
     */
    private fun serverMaster(phone: String) =
        server.store.masters.values.first { it.accountId == server.store.accountByPhone(phone)!!.id }

    @Test
    fun `the profile edit saves name, address and instagram, an empty name is refused`() {
        val main = profile("700160001")
        click(main, R.id.profile_edit)
        // The name field is cleared only after the loaded name has arrived in it.
        waitUntil { main.screen() is ProfileEditFragment && main.findViewById<EditText>(R.id.edit_name).text.isNotEmpty() }
        main.findViewById<EditText>(R.id.edit_name).setText("")
        click(main, R.id.edit_save)
        // An empty name sets an error on the layout and keeps the edit screen open.
        assertNotNull(main.findViewById<TextInputLayout>(R.id.edit_name_layout).error)
        assertTrue(main.screen() is ProfileEditFragment)

        main.findViewById<EditText>(R.id.edit_name).setText("Bermet")
        main.findViewById<EditText>(R.id.edit_address).setText("Chui 1")
        main.findViewById<EditText>(R.id.edit_instagram).setText("bermet.nails")
        click(main, R.id.edit_save)
        waitUntil { main.screen() is ProfileFragment }
        // The name is kept on the account and the address on the master record, so they are
        // checked in different places.
        assertEquals("Bermet", server.store.accountByPhone("+996700160001")!!.fullName)
        assertEquals("Chui 1", serverMaster("+996700160001").address)
        // Instagram is checked only through the view model, which updates after the save returns.
        waitUntil { main.mainViewModel().master.value?.instagram == "bermet.nails" }
        assertEquals("Bermet", main.mainViewModel().master.value!!.fullName)
    }

    @Test
    fun `signing out clears the stored account and goes to the welcome screen`() {
        val main = profile("700160002")
        // Exit asks for confirmation; the positive button of the latest dialog confirms it.
        click(main, R.id.profile_exit)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Signing out restarts at LaunchActivity, which now routes to WelcomeActivity.
        val launch = follow(main, LaunchActivity::class.java)
        follow(launch, WelcomeActivity::class.java)
        // The phone is kept under `key_phone` in preferences named after the `app_name` string;
        // after sign-out it must be gone.
        assertNull(main.getSharedPreferences(main.getString(R.string.app_name), Context.MODE_PRIVATE).getString("key_phone", null))
    }

    @Test
    fun `a number change needs the right code, refuses a taken number, and the new number signs in`() {
        val main = profile("700160003")
        click(main, R.id.profile_edit)
        click(main, R.id.edit_change_number)
        waitUntil { main.findViewById<View>(R.id.change_number_phone) != null }
        // Entering the master's current number is refused with the `change_number_error` toast.
        main.findViewById<EditText>(R.id.change_number_phone).setText("700160003")
        click(main, R.id.change_number_next)
        waitUntil { lastToast() == main.getString(R.string.change_number_error) }

        main.findViewById<EditText>(R.id.change_number_phone).setText("700160033")
        click(main, R.id.change_number_next)
        waitUntil { main.findViewById<View>(R.id.verify_code) != null }
        // The code the server sent to the new number.
        val code = server.lastCode("+996700160033")!!
        // Picks 2222 when the real code is 1111 and 1111 otherwise, so the entered code never
        // matches.
        main.findViewById<EditText>(R.id.verify_code).setText((if (code == 1111) 2222 else 1111).toString())
        click(main, R.id.confirm_otp)
        waitUntil { lastToast() == "Неверный код" }
        // A wrong code leaves no account under the new number.
        assertNull(server.store.accountByPhone("+996700160033"))

        main.findViewById<EditText>(R.id.verify_code).setText(code.toString())
        click(main, R.id.confirm_otp)
        // After the right code the edit screen shows the new full number.
        waitUntil { main.screen() is ProfileEditFragment && main.findViewById<TextView>(R.id.edit_phone).text == "+996700160033" }
        assertNotNull(server.store.accountByPhone("+996700160033"))
        // The account moved: the new number exists and the old one no longer does.
        assertNull(server.store.accountByPhone("+996700160003"))

        // Signs out and then logs in with the new number; `follow` passes only if login reaches
        // MainActivity.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.screen() is ProfileFragment }
        click(main, R.id.profile_exit)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val welcome = follow(follow(main, LaunchActivity::class.java), WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.welcome_login).performClick()
        waitUntil { welcome.findViewById<View>(R.id.login_phone) != null }
        welcome.findViewById<EditText>(R.id.login_phone).setText("700160033")
        welcome.findViewById<EditText>(R.id.login_password).setText("secret12")
        welcome.findViewById<View>(R.id.login_next).performClick()
        follow(welcome, MainActivity::class.java)
    }

    @Test
    fun `cashback percent and switch are saved`() {
        val main = profile("700160004")
        click(main, R.id.profile_loyalty)
        waitUntil { main.screen() is CashbackFragment }
        click(main, R.id.cashback_percent)
        // The percent picker is a DialogFragment of the cashback screen's child fragment manager;
        // its view must exist before it is searched.
        waitUntil { main.screen()!!.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val picker = main.screen()!!.childFragmentManager.fragments.first { it is DialogFragment }
        // Checks the radio button with the raw id 4; the test then expects a percent of 5 on the
        // server and in the view model.
        picker.requireView().findViewById<RadioGroup>(R.id.picker_rg).check(4)
        waitUntil { serverMaster("+996700160004").cashbackPercent == 5 }
        waitUntil { main.mainViewModel().master.value?.cashback?.percent == 5 }
        // Setting `isChecked` fires the switch's change listener as a tap would.
        main.findViewById<SwitchMaterial>(R.id.cashback_switch).isChecked = true
        waitUntil { serverMaster("+996700160004").cashbackOn }
        waitUntil { main.mainViewModel().master.value?.cashback?.isEnabled == true }
    }

    @Test
    fun `the percent sheet open when the screen is recreated closes`() {
        // Signs in with a token from `newMaster`, skipping the sign-up screens.
        val main = startSignedIn(newMaster(nextPhone(), "Aida")).ready()
        main.tab(R.id.profile_graph)
        click(main, R.id.profile_loyalty)
        waitUntil { main.screen() is CashbackFragment }
        click(main, R.id.cashback_percent)
        // Waits until the sheet is resumed, so it is really showing when the activity is
        // recreated.
        waitUntil { main.screen()!!.childFragmentManager.fragments.any { it is DialogFragment && it.isResumed } }
        // After recreation the new cashback screen holds no dialogs.
        assertEquals(emptyList<Any>(), main.recreated().screen()!!.dialogs())
    }

    @Test
    fun `a map point picked from the profile tab is saved to a portfolio that tab never opened`() {
        val phone = nextPhone()
        val token = newMaster(phone, "Aida")
        // Sets the name and address, then creates a portfolio with one photo through the API, so
        // the profile screens never opened it.
        serverCall("PUT", "v1/secure/masters/me", mapOf("fullName" to "Aida", "address" to "Chui 1"), token)
        serverCall("POST", "v1/secure/masters/aya", mapOf("avatar" to "a.jpg", "about" to "Nails", "materials" to "OPI",
            "experience" to 24, "photos" to listOf(mapOf("url" to "b.jpg", "specialityId" to 9003))), token)
        val main = startSignedIn(token).ready()
        main.tab(R.id.profile_graph)
        main.screen(R.id.profile_dest).click(R.id.profile_edit)
        main.screen(R.id.profile_edit_dest).click(R.id.edit_map)
        val mapScreen = main.screen(R.id.map_dest)
        // The no-op observer keeps the LiveData active, so its value updates while the test reads
        // it.
        val profile = main.mainViewModel().profile.also { it.observe(main) {} }
        waitUntil { profile.value != null }
        // Gets the map screen's own MapViewModel by using that fragment as the owner with the
        // activity's factory.
        val mapModel = androidx.lifecycle.ViewModelProvider(mapScreen, main.viewModelFactory)[kg.beeline.masters.ui.profile.map.MapViewModel::class.java]
        waitUntil { mapModel.fetchedProfile.value?.data != null } // the point is saved into the profile the map fetched
        // The only child fragment holds the map surface; a down and up at a quarter of its width
        // and height picks a point.
        val surface = mapScreen.childFragmentManager.fragments.single().requireView()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, surface.width / 4f, surface.height / 4f, 0))
        }
        mapScreen.click(R.id.map_save)
        // Saving shows the `saved` toast and returns to the edit screen.
        waitUntil { lastToast() == main.getString(R.string.saved) && main.screen() is ProfileEditFragment }
        // The view model's latitude changes from 0.0 once the saved point arrives.
        waitUntil { profile.value!!.latitude != 0.0 }
        // The server profile of this master must match the view model's coordinates within 1e-9.
        val onServer = server.store.profiles.values.single { it.masterId == serverMaster(phone).id }
        assertEquals(profile.value!!.latitude, onServer.latitude, 1e-9)
        assertEquals(profile.value!!.longitude, onServer.longitude, 1e-9)
    }

    @Test
    fun `four push switches tapped in a row reach the server, Room and the reopened screen, and sms is saved`() {
        val main = profile("700160005")
        click(main, R.id.profile_notification)
        click(main, R.id.push_settings)
        main.screen(R.id.push_notif_dest)
        // Maps each switch id to its key in the server's `push` map.
        val switches = mapOf(R.id.push_online_appt to "atOnlineAppointment", R.id.push_before_20_min to "before20Min",
            R.id.push_daily_report to "dailyReport", R.id.push_on_cancel to "onCancel")
        // Each switch is clicked only after the previous one has reached the server.
        switches.forEach { (id, key) ->
            click(main, id)
            waitUntil { serverMaster("+996700160005").push[key] == true }
        }
        waitUntil { main.mainViewModel().master.value?.pushSettings == PushSettings(true, true, true, true) }
        // Leaving and reopening the screen shows whether the switches are restored as checked.
        main.onBackPressedDispatcher.onBackPressed()
        click(main, R.id.push_settings)
        val reopened = main.screen(R.id.push_notif_dest)
        assertTrue(switches.keys.all { reopened.requireView().findViewById<SwitchMaterial>(it).isChecked })
        // Every value in the server's push map must be true, not only the four keys above.
        assertTrue(serverMaster("+996700160005").push.values.all { it == true })
        main.onBackPressedDispatcher.onBackPressed()
        click(main, R.id.sms_settings)
        waitUntil { main.findViewById<View>(R.id.sms_switch) != null }
        // Setting `isChecked` fires the SMS switch's listener; the test waits for `smsOn` on the
        // server.
        main.findViewById<SwitchMaterial>(R.id.sms_switch).isChecked = true
        waitUntil { serverMaster("+996700160005").smsOn }
    }

    @Test
    fun `a master who becomes a studio starts again as a studio`() {
        val main = profile("700160006")
        click(main, R.id.profile_become_studio)
        click(main, R.id.become_studio_btn)
        waitUntil { main.findViewById<View>(R.id.studio_name) != null }
        main.findViewById<EditText>(R.id.studio_name).setText("Studio Nur")
        main.findViewById<EditText>(R.id.studio_address).setText("Chui 2")
        // Confirming restarts at LaunchActivity, which routes back to MainActivity.
        click(main, R.id.studio_confirm)
        val launch = follow(main, LaunchActivity::class.java)
        val again = follow(launch, MainActivity::class.java)
        // The app must come up in STUDIO_UI, and the server account's role must be STUDIO.
        waitUntil { again.mainViewModel().uiMode.value == kg.beeline.masters.models.UiMode.STUDIO_UI }
        assertEquals("STUDIO", server.store.accountByPhone("+996700160006")!!.role)
    }
}
