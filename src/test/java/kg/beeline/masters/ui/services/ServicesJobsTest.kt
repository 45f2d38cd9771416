package kg.beeline.masters.ui.services

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kg.beeline.masters.AppTest
import kg.beeline.masters.R
import kg.beeline.masters.dialogs.cost.CostPickerDialogFragment
import kg.beeline.masters.lastToast
import kg.beeline.masters.serverCall
import kg.beeline.masters.shared.timepicker.TimePicker
import kg.beeline.masters.startSignedIn
import kg.beeline.masters.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs B1-B6: a master's services per speciality, their duration and price, the catalogue, the specialities. */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest : AppTest() {

    private val phone = nextPhone()
    private val token = newMaster(phone, "Aida") // with the speciality 9003

    private fun addService(name: String, spec: Long = 9003) = serverCall("POST", "v2/secure/master-services/bunch",
        mapOf("data" to listOf(mapOf("name" to name, "specialityId" to spec, "duration" to 30, "costType" to "FIXED", "cost" to 100))), token)

    /** The master's services on the server: name to "duration costType cost costFrom-costTo". */
    private fun serverServices() = synchronized(server.store) {
        val id = server.store.accountByPhone(phone)!!.masterId
        server.store.services.values.filter { it.masterId == id }
            .associate { it.name to "${it.duration} ${it.costType} ${it.cost} ${it.costFrom}-${it.costTo}" }
    }

    private fun openServices(): Pair<MainActivity, Fragment> {
        val main = startSignedIn(token).ready()
        main.tab(R.id.profile_graph)
        main.screen(R.id.profile_dest).click(R.id.profile_services)
        return main to main.screen(R.id.services_dest)
    }

    /** The rows of [list], once it shows [count]. */
    private fun Fragment.rows(count: Int, list: Int = R.id.service_rv): List<View> {
        val rv = requireView().findViewById<RecyclerView>(list)
        waitUntil { rv.adapter?.itemCount == count && rv.childCount == count }
        return (0 until count).map { rv.getChildAt(it) }
    }

    private fun Fragment.names() = rows(requireView().findViewById<RecyclerView>(R.id.service_rv).adapter!!.itemCount)
        .map { it.findViewById<TextView>(R.id.service_name).text.toString() }

    private fun Fragment.row(name: String) = names().indexOf(name).let { rows(names().size)[it] }

    private fun Fragment.setDuration(name: String, hours: Int, minutes: Int) {
        row(name).findViewById<View>(R.id.service_duration_con).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TimePicker>(R.id.picker).apply { this.hours = hours; this.minutes = minutes }
        dialog.findViewById<View>(R.id.picker_submit).performClick()
    }

    private fun Fragment.setRange(name: String, from: String, to: String) {
        row(name).findViewById<View>(R.id.service_cost_con).performClick()
        var picker: CostPickerDialogFragment? = null
        waitUntil {
            picker = childFragmentManager.fragments.filterIsInstance<CostPickerDialogFragment>().firstOrNull { it.isResumed }
            picker != null
        }
        val dialog = picker!!.dialog as AlertDialog
        dialog.findViewById<View>(R.id.svcCostTypeRange)!!.performClick()
        dialog.findViewById<EditText>(R.id.svc_cost_from)!!.setText(from)
        dialog.findViewById<EditText>(R.id.svc_cost_to)!!.setText(to)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { childFragmentManager.fragments.none { it is CostPickerDialogFragment } }
    }

    private fun Fragment.cell(name: String, id: Int) = row(name).findViewById<TextView>(id).text.toString()

    @Test
    fun `B1 B2 the services of each speciality are shown, their duration and price saved`() {
        serverCall("POST", "v1/secure/masters/specialities", mapOf("specialityIds" to listOf(9001)), token)
        addService("Дневной макияж")
        addService("Укладка", 9001)
        val (_, services) = openServices()

        assertEquals("Визажист", services.text(R.id.spec_label))
        assertEquals(listOf("Визажист", "Парикмахер"), services.rows(2, R.id.specs_rv).map { it.findViewById<TextView>(R.id.spec_name).text.toString() })
        assertEquals(listOf("Дневной макияж"), services.names())
        services.rows(2, R.id.specs_rv)[1].performClick()
        waitUntil { services.text(R.id.spec_label) == "Парикмахер" && services.names() == listOf("Укладка") }

        services.setDuration("Укладка", 1, 15)
        services.setRange("Укладка", "500", "800")
        assertEquals("500-800", services.cell("Укладка", R.id.service_cost))
        services.click(R.id.btn_confirm)
        waitUntil { lastToast() == "Saved" }
        assertEquals("75 RANGE 100 500-800", serverServices()["Укладка"])
    }
}
