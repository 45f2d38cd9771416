/*
 * UI tests for a master's clients and blacklist, reached the way a user gets there: bottom
 * navigation to the profile, then the clients entry. seed creates a master with one service and
 * three past appointments for two clients on the server. openClients optionally seeds, starts the
 * app and returns the clients screen; it sets the main field, and seed sets token, and the helpers
 * and assertions read both later. Lists are read from the RecyclerView's attached children, not
 * from the adapter. Popup menus and bottom sheets are driven through Robolectric's shadows.
 */
package kg.beeline.masters.ui.clients

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.serverCall
import kg.beeline.masters.dialogs.blockclient.BlockClientDialog
import kg.beeline.masters.screen
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.lastToast
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** A master's clients (taken from the records) and the blacklist, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ClientsJobsTest : AppTest() {

    /**
     * Set by seed; openClients(null) relies on a token left by an earlier seed call in the same
     * test.
     */
    private lateinit var token: String
    private lateinit var main: MainActivity
    /**
     * Seconds in one day, 86400, used to place visits in the past.
     */
    private val day = 24 * 3600L
    /**
     * Current time in epoch seconds, rounded down to a whole hour by integer division. For
     * example, 3725 s becomes 3725 / 3600 * 3600 = 3600.
     */
    private val now = System.currentTimeMillis() / 1000 / 3600 * 3600

    /** A master whose records name Bakyt (one visit) and Aida (two, one with a comment). */
    private fun seed(phone: String) {
        // newMaster gives the token that every later server call in seed uses.
        token = newMaster(phone, "Test Master")
        // A single fixed-price service: 60 minutes for 500 under speciality 9003.
        val service = mapOf("name" to "Haircut", "specialityId" to 9003, "duration" to 60, "costType" to "FIXED", "cost" to 500)
        serverCall("POST", "v2/secure/master-services/bunch", mapOf("data" to listOf(service)), token)
        val me = serverCall("GET", "v2/secure/accounts/me", token = token) as Map<*, *>
        val spec = ((me["master"] as Map<*, *>)["masterServices"] as List<*>)[0] as Map<*, *>
        // The id of the first child service of the first speciality is reused for every
        // appointment below.
        val serviceId = ((spec["childs"] as List<*>)[0] as Map<*, *>)["id"]
        // Three past visits: Bakyt 9 days ago for 800; Aida 5 days ago for 500 with a comment;
        // Aida 2 days ago for 700 with no comment. Each list destructures into five values.
        listOf(
            listOf("Bakyt", "+996700111222", now - 9 * day, 800, ""),
            listOf("Aida", "+996700333444", now - 5 * day, 500, "Short, no dye"),
            listOf("Aida", "+996700333444", now - 2 * day, 700, "")
        ).forEach { (name, clientPhone, start, amount, comment) ->
            serverCall("POST", "v1/secure/masters/appointments", mapOf(
                "userName" to name, "userPhone" to clientPhone, "serviceIds" to listOf(serviceId), "amount" to amount,
                "description" to comment, "startDate" to start, "duration" to 60
            ), token)
        }
    }

    /** The app started and on "my clients", as a user gets there: profile, then clients. */
    private fun openClients(phone: String? = null): ClientsFragment {
        // A null phone skips seeding, so a test can seed and change server state itself before the
        // app starts.
        phone?.let { seed(it) }
        main = startSignedIn(token).ready()
        // Selecting the profile tab in the bottom navigation is the first step, because the
        // clients screen is opened from the profile.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profile_graph
        waitUntil { main.screen() is ProfileFragment }
        main.screen()!!.requireView().findViewById<View>(R.id.profile_clients).performClick()
        waitUntil { main.screen() is ClientsFragment }
        return main.screen() as ClientsFragment
    }

    /** The page of my clients (0) or of the blacklist (1). */
    private fun ClientsFragment.page(i: Int) = childFragmentManager.fragments.first {
        if (i == 0) it is ClientsListFragment else it is BlackListFragment
    }.requireView()

    /**
     * Only rows the RecyclerView has laid out and attached are returned, in layout order; the
     * adapter's item count is not used.
     */
    private fun View.rows(id: Int): List<View> = findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun List<View>.names() = map { it.findViewById<TextView>(R.id.client_name).text.toString() }

    /**
     * Throws NoSuchElementException when no visible row shows that name.
     */
    private fun List<View>.row(name: String) = first { it.findViewById<TextView>(R.id.client_name).text.toString() == name }

    /**
     * The server's blacklist, reduced to the fullName of each entry.
     */
    private fun blocked() = (serverCall("GET", "v1/secure/masters/clients/blacklisted", token = token) as List<*>)
        .map { (it as Map<*, *>)["fullName"] }

    /**
     * Calls the latest popup menu's click listener directly with the item that has this id, as a
     * tap on that item would.
     */
    private fun menuItem(id: Int) = ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(id)) }

    /**
     * Presses the bs_confirm button in the most recent dialog, the bottom sheet that asks for
     * confirmation.
     */
    private fun confirmBottomDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.bs_confirm).performClick()

    @Test
    fun `my clients are listed by name with their phones`() {
        val list = openClients("+996551400001").page(0)
        waitUntil { list.rows(R.id.clientsRv).size == 2 }
        val rows = list.rows(R.id.clientsRv)
        // Aida's two visits give a single row, and the rows are ordered by name: Aida before
        // Bakyt.
        assertEquals(listOf("Aida", "Bakyt"), rows.names())
        assertEquals("+996700333444", rows[0].findViewById<TextView>(R.id.client_phone).text.toString())
        assertEquals("A", rows[0].findViewById<TextView>(R.id.client_label).text.toString())
        // The empty-list hint is hidden when there are clients to show.
        assertEquals(View.GONE, list.findViewById<View>(R.id.clients_hint).visibility)
    }

    @Test
    fun `a client is called or messaged from the list`() {
        val list = openClients("+996551400002").page(0)
        waitUntil { list.rows(R.id.clientsRv).size == 2 }
        list.rows(R.id.clientsRv).row("Bakyt").findViewById<View>(R.id.client_call).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+996700111222", dial.data!!.schemeSpecificPart)
        // Unlike the calendar test, this package is registered without applicationInfo.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        list.rows(R.id.clientsRv).row("Bakyt").findViewById<View>(R.id.client_wa).performClick()
        val chat = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp.Conversation", chat.component!!.className)
        // The jid is the phone without its leading "+" followed by the messenger's suffix.
        assertEquals("996700111222@s.whatsapp.net", chat.getStringExtra("jid"))
    }

    @Test
    fun `a new person is blocked by name and phone`() {
        val clients = openClients("+996551400004")
        clients.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val black = clients.page(1)
        // A new master has an empty blacklist, so its hint shows; waiting for the hint also waits
        // for the page to load.
        waitUntil { black.findViewById<View>(R.id.blacklist_hint).visibility == View.VISIBLE }
        black.findViewById<View>(R.id.blockBtn).performClick()
        // The block dialog is a child of the blacklist fragment, not of the activity.
        val dialog = blockDialog(clients)
        dialog.findViewById<TextView>(R.id.client_name).text = "Nurlan"
        dialog.findViewById<TextView>(R.id.client_phone).text = "555123456"
        dialog.findViewById<View>(R.id.block_confirm).performClick()
        waitUntil { lastToast() == "Сохранено" && black.rows(R.id.blacklistRv).size == 1 }
        val row = black.rows(R.id.blacklistRv)[0]
        assertEquals("Nurlan", row.findViewById<TextView>(R.id.client_name).text.toString())
        // The nine digits typed are shown with the +996 prefix: "555123456" becomes
        // "+996555123456".
        assertEquals("+996555123456", row.findViewById<TextView>(R.id.client_phone).text.toString())
        assertEquals(listOf("Nurlan"), blocked())
    }

    private fun blockDialog(clients: ClientsFragment): View {
        val blackList = clients.childFragmentManager.fragments.first { it is BlackListFragment }
        // The dialog's view is created after the button tap, so the test waits for it before
        // reading fields.
        waitUntil { blackList.childFragmentManager.fragments.any { it is BlockClientDialog && it.view != null } }
        return blackList.childFragmentManager.fragments.first { it is BlockClientDialog }.requireView()
    }

    @Test
    fun `the block sheet open when the screen is recreated closes`() {
        val clients = openClients("+996551400009")
        clients.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        clients.page(1).findViewById<View>(R.id.blockBtn).performClick()
        blockDialog(clients)
        // After the activity is recreated, the screen has no dialogs left open.
        assertEquals(emptyList<Any>(), main.recreated().screen()!!.dialogs())
    }

    @Test
    fun `the block dialog refuses an empty name and a short phone`() {
        val clients = openClients("+996551400005")
        clients.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        clients.page(1).findViewById<View>(R.id.blockBtn).performClick()
        val dialog = blockDialog(clients)
        dialog.findViewById<View>(R.id.block_confirm).performClick()
        // An empty name is refused with a "required field" error on its layout.
        assertEquals("Обязательное поле", dialog.findViewById<TextInputLayout>(R.id.client_name_layout).error)
        dialog.findViewById<TextView>(R.id.client_name).text = "Nurlan"
        dialog.findViewById<TextView>(R.id.client_phone).text = "55512"
        dialog.findViewById<View>(R.id.block_confirm).performClick()
        // With a name filled in, the name error is cleared and only the phone error remains.
        assertNull(dialog.findViewById<TextInputLayout>(R.id.client_name_layout).error)
        assertEquals("Неверный номер телефона", dialog.findViewById<TextInputLayout>(R.id.client_phone_layout).error)
        // Draining the main looper lets any pending dismissal run before the dialog is checked to
        // be still attached.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAttachedToWindow)
        // Neither attempt reached the server's blacklist.
        assertEquals(emptyList<Any>(), blocked())
    }

    @Test
    fun `the blacklist shows blocked clients without call icons, and their visits`() {
        seed("+996551400006")
        // The client entry returned by the server is posted back as it is to blacklist Bakyt
        // before the app starts.
        val bakyt = (serverCall("GET", "v1/secure/masters/clients", token = token) as List<*>).first { (it as Map<*, *>)["fullName"] == "Bakyt" }
        serverCall("POST", "v1/secure/masters/clients/blacklisted", bakyt, token)
        // No phone is passed, so the master seeded above is not replaced.
        val clients = openClients()
        clients.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val black = clients.page(1)
        waitUntil { black.rows(R.id.blacklistRv).size == 1 }
        val row = black.rows(R.id.blacklistRv)[0]
        assertEquals("Bakyt", row.findViewById<TextView>(R.id.client_name).text.toString())
        assertEquals("+996700111222", row.findViewById<TextView>(R.id.client_phone).text.toString())
        // Blacklisted rows hide their call and message buttons.
        assertEquals(View.GONE, row.findViewById<View>(R.id.client_call).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.client_wa).visibility)
        assertEquals(View.GONE, black.findViewById<View>(R.id.blacklist_hint).visibility)
        row.performClick()
        waitUntil { main.screen() is ClientDetailsFragment }
        val details = main.screen()!!.requireView()
        // Bakyt has one visit, the 800 one from nine days ago.
        waitUntil { details.rows(R.id.recordsRv).size == 1 }
        assertEquals("800 c", details.rows(R.id.recordsRv)[0].findViewById<TextView>(R.id.record_cost).text.toString())
    }

    @Test
    fun `a client blocked from the list moves to the blacklist, and back once unblocked`() {
        // Blocking Aida from the list removes her row there and adds her to the blacklist on the
        // server.
        val clients = openClients("+996551400007")
        val list = clients.page(0)
        waitUntil { list.rows(R.id.clientsRv).size == 2 }
        list.rows(R.id.clientsRv).row("Aida").findViewById<View>(R.id.client_dots).performClick()
        menuItem(R.id.action_block)
        confirmBottomDialog()
        // Both the toast and the shortened list are awaited, since the list reloads after the
        // block is saved.
        waitUntil { lastToast() == "Сохранено" && list.rows(R.id.clientsRv).size == 1 }
        assertEquals(listOf("Bakyt"), list.rows(R.id.clientsRv).names())
        assertEquals(listOf("Aida"), blocked())
        val black = clients.page(1)
        // As a user would, the unblock waits until the blacklist has reloaded after the block.
        waitUntil { black.rows(R.id.blacklistRv).size == 1 && !black.findViewById<SwipeRefreshLayout>(R.id.blacklistRefresh).isRefreshing }
        // The unblock is made from the blacklist row's own menu.
        assertEquals(listOf("Aida"), black.rows(R.id.blacklistRv).names())
        black.rows(R.id.blacklistRv)[0].findViewById<View>(R.id.client_dots).performClick()
        menuItem(R.id.action_delete)
        confirmBottomDialog()
        // Unblocking empties the blacklist and brings Aida back to the clients list, so the test
        // waits for both.
        waitUntil { black.rows(R.id.blacklistRv).isEmpty() && list.rows(R.id.clientsRv).size == 2 }
        assertEquals("Сохранено", lastToast())
        // With the blacklist empty again, its hint shows.
        assertEquals(View.VISIBLE, black.findViewById<View>(R.id.blacklist_hint).visibility)
        assertEquals(listOf("Aida", "Bakyt"), list.rows(R.id.clientsRv).names())
        assertEquals(emptyList<Any>(), blocked())
    }

    @Test
    fun `a client's details show the visit history and its comment`() {
        val list = openClients("+996551400008").page(0)
        waitUntil { list.rows(R.id.clientsRv).size == 2 }
        list.rows(R.id.clientsRv).row("Aida").performClick()
        waitUntil { main.screen() is ClientDetailsFragment }
        val details = main.screen()!!.requireView()
        assertEquals("Aida", details.findViewById<TextView>(R.id.client_name).text.toString())
        assertEquals("+996700333444", details.findViewById<TextView>(R.id.client_phone).text.toString())
        waitUntil { details.rows(R.id.recordsRv).size == 2 }
        val visits = details.rows(R.id.recordsRv)
        // Visits are listed oldest first: 500 from five days ago, then 700 from two days ago.
        assertEquals(listOf("500 c", "700 c"), visits.map { it.findViewById<TextView>(R.id.record_cost).text.toString() })
        assertEquals("Haircut", visits[0].findViewById<TextView>(R.id.record_services).text.toString())
        // The comment button is hidden for a visit that has an empty comment.
        assertEquals(View.GONE, visits[1].findViewById<View>(R.id.record_comment).visibility)
        visits[0].findViewById<View>(R.id.record_comment).performClick()
        // Tapping the comment button opens a bottom sheet whose body is the visit's comment.
        assertEquals("Short, no dye", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bs_body).text.toString())
        // Unlike a blacklisted client's row, the details of a client who is not blocked keep the
        // call button.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.client_call).visibility)
    }
}
