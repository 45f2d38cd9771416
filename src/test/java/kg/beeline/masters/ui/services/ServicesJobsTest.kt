/*
 * Robolectric tests that drive a signed-in master's services screens and check both the UI and
 * what server.store keeps. Each test seeds services through serverCall with the master's token,
 * opens the services screen from the profile tab, and then acts through private Fragment
 * extensions: rows found by name, the duration and price pickers, and save, which returns the
 * toast its own tap produced. Before any row is touched, settled and rows wait for the list to
 * stop changing and to be fully laid out, because rows are read by child index. Results are
 * compared with serverServices, which reads the stored services under a lock on server.store.
 */
package kg.beeline.masters.ui.services

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.screen
import kg.beeline.masters.dialogs.cost.CostPickerDialogFragment
import kg.beeline.masters.lastToast
import kg.beeline.masters.serverCall
import kg.beeline.masters.shared.timepicker.TimePicker
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.ui.service.ServiceViewModel
import kg.beeline.masters.ui.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.view.CheckableChipView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** A master's services per speciality, their duration and price, the catalogue, the specialities. */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest : AppTest() {

    private val phone = nextPhone()
    /**
     * The token of a master made for this test; every serverCall and startSignedIn here acts as
     * this master.
     */
    private val token = newMaster(phone, "Aida") // with the speciality 9003

    /**
     * Seeds one service with 30 minutes and a FIXED cost of 100; a refused save leaves exactly
     * these values on the server, as the last test checks.
     */
    private fun addService(name: String, spec: Long = 9003) = serverCall("POST", "v2/secure/master-services/bunch",
        mapOf("data" to listOf(mapOf("name" to name, "specialityId" to spec, "duration" to 30, "costType" to "FIXED", "cost" to 100))), token)

    /** The master's services on the server: name to "duration costType cost costFrom-costTo". */
    private fun serverServices() = synchronized(server.store) {
        // Reads while holding server.store's monitor, the same lock taken elsewhere in these
        // tests; the !! fails the test if no account has this phone.
        val id = server.store.accountByPhone(phone)!!.masterId
        // Keyed by name, so duplicate names keep only the last service; a seeded service given 1 h
        // 15 min and the range 500 to 800 reads "75 RANGE 100 500-800".
        server.store.services.values.filter { it.masterId == id }
            .associate { it.name to "${it.duration} ${it.costType} ${it.cost} ${it.costFrom}-${it.costTo}" }
    }

    private fun openServices(): Pair<MainActivity, Fragment> {
        // Signs in with this test's token and reaches services through the profile tab; the list
        // is settled before returning, so callers see loaded rows.
        val main = startSignedIn(token).ready()
        main.tab(R.id.profile_graph)
        main.screen(R.id.profile_dest).click(R.id.profile_services)
        return main to main.screen(R.id.services_dest).also { it.settled(main) }
    }

    /**
     * Waits until the service list stays the same for a while: the stored and the cached services each
     * give a new list (new items) when they load, and a price or duration is edited on the list's items.
     */
    private fun Fragment.settled(main: MainActivity) {
        // The ViewModelProvider is given this fragment as owner, so it returns the ViewModel
        // instance the fragment itself uses.
        val items = ViewModelProvider(this, main.viewModelFactory)[ServiceViewModel::class.java].serviceItems
        var last: Any? = null
        var same = 0
        // Counts consecutive polls that see the identical list object (===, not equals); a new
        // list or null resets the count, so null never settles. For example, A, A, B resets at B,
        // and B must then be seen 15 more times before the wait ends.
        waitUntil { items.value.let { if (it != null && it === last) same++ else { last = it; same = 0 } }; same >= 15 }
    }

    /** The rows of [list], once it shows [count]. */
    private fun Fragment.rows(count: Int, list: Int = R.id.service_rv): List<View> {
        val rv = requireView().findViewById<RecyclerView>(list)
        // Both the adapter count and the laid-out children must match, because rows are read by
        // child index below; a list longer than the visible area never satisfies the second part.
        waitUntil { rv.adapter?.itemCount == count && rv.childCount == count }
        return (0 until count).map { rv.getChildAt(it) }
    }

    /**
     * Takes the adapter's current count first, then waits for that many laid-out rows.
     */
    private fun Fragment.names() = rows(requireView().findViewById<RecyclerView>(R.id.service_rv).adapter!!.itemCount)
        .map { it.findViewById<TextView>(R.id.service_name).text.toString() }

    /**
     * An absent name gives index -1 and the lookup throws; names() is read twice, so the list must
     * not change between the two reads.
     */
    private fun Fragment.row(name: String) = names().indexOf(name).let { rows(names().size)[it] }

    private fun Fragment.setDuration(name: String, hours: Int, minutes: Int) {
        row(name).findViewById<View>(R.id.service_duration_con).performClick()
        // The duration cell opens a plain dialog, which is taken as the latest one shown.
        val dialog = ShadowDialog.getLatestDialog()
        // Hours and minutes reach the server as one number of minutes: 1 h 15 min is stored as 75.
        dialog.findViewById<TimePicker>(R.id.picker).apply { this.hours = hours; this.minutes = minutes }
        dialog.findViewById<View>(R.id.picker_submit).performClick()
    }

    private fun Fragment.setRange(name: String, from: String, to: String) {
        row(name).findViewById<View>(R.id.service_cost_con).performClick()
        // The picker is a child DialogFragment; only a resumed one is taken, so that its dialog
        // exists.
        var picker: CostPickerDialogFragment? = null
        waitUntil {
            picker = childFragmentManager.fragments.filterIsInstance<CostPickerDialogFragment>().firstOrNull { it.isResumed }
            picker != null
        }
        val dialog = picker!!.dialog as AlertDialog
        // Choosing the range type before filling from and to; saving then stores costType RANGE
        // with those bounds.
        dialog.findViewById<View>(R.id.svcCostTypeRange)!!.performClick()
        dialog.findViewById<EditText>(R.id.svc_cost_from)!!.setText(from)
        dialog.findViewById<EditText>(R.id.svc_cost_to)!!.setText(to)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the picker fragment to leave, so that a following setRange cannot pick up this
        // one.
        waitUntil { childFragmentManager.fragments.none { it is CostPickerDialogFragment } }
    }

    /** Taps save; the toast it shows. */
    private fun Fragment.save(): String? {
        // Counting toasts before the tap lets the wait pass only on a toast this tap shows, not on
        // an earlier one.
        val shown = ShadowToast.shownToastCount()
        click(R.id.btn_confirm)
        waitUntil { ShadowToast.shownToastCount() > shown }
        return lastToast()
    }

    private fun Fragment.cell(name: String, id: Int) = row(name).findViewById<TextView>(id).text.toString()

    @Test
    fun `the services of each speciality are shown, their duration and price saved`() {
        // Adds speciality 9001 next to the 9003 the master was created with, so that two
        // specialities are listed.
        serverCall("POST", "v1/secure/masters/specialities", mapOf("specialityIds" to listOf(9001)), token)
        addService("Дневной макияж")
        addService("Укладка", 9001)
        val (_, services) = openServices()

        // The first speciality is selected on opening, and only its services are listed.
        assertEquals("Визажист", services.text(R.id.spec_label))
        assertEquals(listOf("Визажист", "Парикмахер"), services.rows(2, R.id.specs_rv).map { it.findViewById<TextView>(R.id.spec_name).text.toString() })
        assertEquals(listOf("Дневной макияж"), services.names())
        // Tapping the second speciality changes both the label and the service list.
        services.rows(2, R.id.specs_rv)[1].performClick()
        waitUntil { services.text(R.id.spec_label) == "Парикмахер" && services.names() == listOf("Укладка") }

        services.setDuration("Укладка", 1, 15)
        services.setRange("Укладка", "500", "800")
        // Before saving, the cost cell shows the range as from-to.
        assertEquals("500-800", services.cell("Укладка", R.id.service_cost))
        assertEquals("Сохранено", services.save())
        // The duration is saved as 75 minutes, and the cost keeps the seeded 100 while
        // costFrom-costTo take the range.
        assertEquals("75 RANGE 100 500-800", serverServices()["Укладка"])
    }

    @Test
    fun `the price dialog open when the screen is recreated closes`() {
        addService("Brows")
        val (main, services) = openServices()
        // With the price picker still open, the recreated activity's current screen must show no
        // dialogs.
        services.row("Brows").findViewById<View>(R.id.service_cost_con).performClick()
        waitUntil { services.childFragmentManager.fragments.any { it is CostPickerDialogFragment && it.isResumed } }
        assertEquals(emptyList<Any>(), main.recreated().screen()!!.dialogs())
    }

    @Test
    fun `a service is deleted`() {
        addService("Дневной макияж")
        addService("Вечерний макияж")
        val (_, services) = openServices()

        // Deleting goes through the row's popup menu, then through the confirm button of the
        // dialog that follows.
        services.row("Дневной макияж").findViewById<View>(R.id.service_delete).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_delete))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bs_confirm).performClick()
        // Both the toast and the shortened list are awaited before the store is checked.
        waitUntil { lastToast() == "Удалено" && services.names() == listOf("Вечерний макияж") }
        assertEquals(setOf("Вечерний макияж"), serverServices().keys)
    }

    @Test
    fun `services are added from the catalogue, then priced and created`() {
        val (main, services) = openServices()
        // With no services, the hint is shown.
        assertTrue(services.shown(R.id.service_hint_con))
        services.click(R.id.service_add)
        val add = main.screen(R.id.service_add_dest)
        assertEquals("Визажист", add.text(R.id.spec_label))
        // The catalogue rows of the add screen, read fresh on each call.
        val chips = { add.rows(3).map { it.findViewById<TextView>(R.id.service_name).text.toString() } }
        waitUntil { chips() == listOf("Вечерний макияж", "Дневной макияж", "Свадебный макияж") }
        assertEquals(0, ShadowToast.shownToastCount()) // no error toast while the catalogue loads
        val search = add.requireView().findViewById<SearchView>(R.id.service_search)
        // Searching narrows the catalogue to a single row, which is chosen here.
        search.setQuery("свад", false)
        add.rows(1)[0].findViewById<View>(R.id.service_chip).performClick()
        search.setQuery("", false)
        // Once the search is cleared, the chosen service moves first, so index 1 below is the
        // first of the unchosen ones.
        waitUntil { chips() == listOf("Свадебный макияж", "Вечерний макияж", "Дневной макияж") } // the chosen first
        add.rows(3)[1].findViewById<View>(R.id.service_chip).performClick()
        add.click(R.id.btn_confirm)

        val back = main.screen(R.id.services_dest)
        // Compared as a set, so the order of the created services doesn't matter; settled then
        // waits for the list to stop changing before editing.
        waitUntil { back.names().toSet() == setOf("Вечерний макияж", "Свадебный макияж") }
        back.settled(main)
        for (name in back.names()) {
            back.setDuration(name, 0, 45)
            back.setRange(name, "1000", "1500")
        }
        assertEquals("Сохранено", back.save())
        // Every created service gets 45 minutes and the range, and the server's fixed cost reads 0
        // for both.
        assertEquals(mapOf("Вечерний макияж" to "45 RANGE 0 1000-1500", "Свадебный макияж" to "45 RANGE 0 1000-1500"), serverServices())
    }

    /** Opens the custom-service dialog of service-add, types [name] and confirms it. */
    private fun customService(name: String): Pair<MainActivity, Dialog> {
        // The services screen's add button opens the add screen, whose own button with the same id
        // opens the custom dialog; the dialog is returned whether or not it closed, so the caller
        // can check.
        val (main, services) = openServices()
        services.click(R.id.service_add)
        main.screen(R.id.service_add_dest).click(R.id.service_add)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.service_name).setText(name)
        dialog.findViewById<View>(R.id.btn_confirm_add_service).performClick()
        return main to dialog
    }

    @Test
    fun `a custom service is added`() {
        val (main, dialog) = customService("Коррекция бровей")
        // The dialog closing means the name was accepted; the new service then appears on the
        // services screen.
        waitUntil { !dialog.isShowing }
        val services = main.screen(R.id.services_dest)
        waitUntil { services.names() == listOf("Коррекция бровей") }
    }

    @Test
    fun `a custom service with an empty name is refused`() {
        // A name of only spaces counts as empty: the dialog stays open and shows the
        // required-field error.
        val (main, dialog) = customService("  ")
        assertTrue(dialog.isShowing)
        assertEquals("Обязательное поле", dialog.findViewById<TextInputLayout>(R.id.service_name_layout).error)
        dialog.dismiss()
        // Going back from the add screen leaves the services list empty, with its hint shown.
        main.onBackPressedDispatcher.onBackPressed()
        val services = main.screen(R.id.services_dest)
        waitUntil { services.shown(R.id.service_hint_con) }
        assertEquals(emptyList<String>(), services.names())
    }

    @Test
    fun `a speciality is chosen and another removed`() {
        val (main, services) = openServices()
        services.click(R.id.spec_edit)
        val specs = main.screen(R.id.specialities_dest)
        // Finds a chip by its text among the 4 speciality rows, waiting for those rows on each
        // call.
        val chip = { name: String -> specs.rows(4, R.id.specs_rv).map { it.findViewById<CheckableChipView>(R.id.spec_chip) }.first { it.text == name } }
        assertTrue(chip("Визажист").isChecked)
        chip("Мастер маникюра").performClick()
        specs.click(R.id.btn_confirm)

        val back = main.screen(R.id.services_dest)
        waitUntil { lastToast() == "Сохранено" } // the refreshed master is stored (its specialities' local ids anew)
        // Waits for both specialities to show before the server is checked.
        back.rows(2, R.id.specs_rv)
        // The new speciality is stored after the one the master already had.
        assertEquals(listOf(9003L, 9002L), specialities())
        back.click(R.id.spec_edit)
        val again = main.screen(R.id.specialities_dest)
        // Unchecking a chosen speciality asks for confirmation; the positive button removes it,
        // leaving only 9002.
        again.rows(4, R.id.specs_rv).map { it.findViewById<CheckableChipView>(R.id.spec_chip) }.first { it.text == "Визажист" }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { specialities() == listOf(9002L) }
        main.onBackPressedDispatcher.onBackPressed()
        val last = main.screen(R.id.services_dest)
        // Back on services, the label follows the only speciality left.
        waitUntil { last.text(R.id.spec_label) == "Мастер маникюра" && last.rows(1, R.id.specs_rv).size == 1 }
    }

    private fun specialities() = synchronized(server.store) {
        // getValue throws if the master isn't stored; the list keeps the stored order, which the
        // speciality test compares.
        server.store.masters.getValue(server.store.accountByPhone(phone)!!.masterId!!).specialities.toList()
    }

    @Test
    fun `a range ending below its start and a duration of zero are refused`() {
        addService("Дневной макияж")
        val (_, services) = openServices()

        // A range whose end is below its start is still shown as typed, but save refuses it.
        services.setRange("Дневной макияж", "800", "500")
        assertEquals("800-500", services.cell("Дневной макияж", R.id.service_cost))
        assertEquals("Укажите длительность и цену каждой услуги", services.save())

        services.setRange("Дневной макияж", "500", "800")
        // With a valid range restored, the zero duration is the only fault, and save refuses it
        // too.
        services.setDuration("Дневной макияж", 0, 0)
        assertEquals("Укажите длительность и цену каждой услуги", services.save())
        // Neither save reached the server: the seeded 30 minutes and the fixed cost of 100 remain.
        assertEquals("30 FIXED 100 0-0", serverServices()["Дневной макияж"])
    }
}
