package kg.beeline.masters

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.dialogs.requirements.AyaRequirementsDialog
import kg.beeline.masters.shared.timepicker.TimePicker
import kg.beeline.masters.ui.aya.AyaDescriptionFragment
import kg.beeline.masters.ui.aya.AyaFragment
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.service.ServiceFragment
import kg.beeline.masters.ui.service.add.ServiceAddDialog
import kg.beeline.masters.ui.service.add.ServiceAddFragment
import kg.beeline.masters.ui.service.speciality.SpecialityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PortfolioServicesTest : AppTest() {

    private fun screen(main: MainActivity) = shownFragmentIn(main, R.id.main_host_fragment)

    private inline fun <reified T : Fragment> waitFor(main: MainActivity): T {
        try {
            waitUntil { screen(main) is T && screen(main)!!.view != null }
        } catch (e: IllegalStateException) {
            throw IllegalStateException("on ${screen(main)}: ${e.message}")
        }
        return screen(main) as T
    }

    private fun row(f: Fragment, listId: Int, i: Int): View {
        val list = f.requireView().findViewById<RecyclerView>(listId)
        waitUntil { list.childCount > i }
        return list.getChildAt(i)
    }

    private fun lastToast(): String = (ShadowToast.getLatestToast()?.view as? android.view.ViewGroup)
        ?.let { v -> (0 until v.childCount).mapNotNull { (v.getChildAt(it) as? TextView)?.text }.joinToString() } ?: ""

    private fun master(phone: String) = synchronized(server.store) {
        server.store.masters.getValue(server.store.accounts.values.first { it.phone == "+996$phone" }.masterId!!)
    }

    private fun services(phone: String) = synchronized(server.store) {
        server.store.services.values.filter { it.masterId == master(phone).id }
    }

    /** Signs up and chooses the first speciality; returns the services screen it goes back to. */
    private fun masterWithSpeciality(phone: String): Pair<MainActivity, ServiceFragment> {
        val main = signUpMasterForPortfolio(phone)
        val specs = waitFor<SpecialityFragment>(main)
        row(specs, R.id.specs_rv, 0).findViewById<View>(R.id.spec_chip).performClick()
        specs.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        return main to waitFor(main)
    }

    private fun setRange(services: ServiceFragment, i: Int, from: String, to: String) {
        row(services, R.id.service_rv, i).findViewById<View>(R.id.service_cost_con).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        val d = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        d.findViewById<View>(R.id.svcCostTypeRange)!!.performClick()
        d.findViewById<EditText>(R.id.svc_cost_from)!!.setText(from)
        d.findViewById<EditText>(R.id.svc_cost_to)!!.setText(to)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !d.isShowing }
    }

    private fun portfolio(phone: String): Pair<MainActivity, AyaFragment> {
        val (main, _) = masterWithSpeciality(phone)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.aya_graph
        return main to waitFor(main)
    }

    @Test
    fun `the portfolio refuses to publish while fields are missing`() {
        val (main, aya) = portfolio("700150002")

        aya.requireView().findViewById<View>(R.id.ayaPublish).performClick()
        waitUntil { aya.parentFragmentManager.fragments.any { it is AyaRequirementsDialog } }
        val required = aya.parentFragmentManager.fragments.first { it is AyaRequirementsDialog }
        assertTrue(required.requireArguments().containsKey("fields"))
        assertTrue(synchronized(server.store) { server.store.profiles.values.none { it.masterId == master("700150002").id } })
    }

    @Test
    fun `the portfolio description is saved`() {
        val (main, aya) = portfolio("700150003")

        aya.requireView().findViewById<View>(R.id.ayaProfileDescription).performClick()
        val description = waitFor<AyaDescriptionFragment>(main)
        waitUntil { description.requireView().findViewById<TextView>(R.id.aya_experience).text.isNotEmpty() }
        description.requireView().findViewById<EditText>(R.id.aya_about).setText("Плету косы")
        description.requireView().findViewById<EditText>(R.id.aya_materials).setText("Канекалон")
        description.requireView().findViewById<View>(R.id.aya_description_save).performClick()
        val back = waitFor<AyaFragment>(main)
        back.requireView().findViewById<View>(R.id.ayaProfileDescription).performClick()
        val again = waitFor<AyaDescriptionFragment>(main)
        waitUntil { again.requireView().findViewById<EditText>(R.id.aya_about).text.toString() == "Плету косы" }
        assertEquals("Канекалон", again.requireView().findViewById<EditText>(R.id.aya_materials).text.toString())
    }
}
