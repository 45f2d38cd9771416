package kg.beeline.masters.ui.calendar

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.threetenabp.AndroidThreeTen
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kg.beeline.masters.R
import kg.beeline.masters.adapters.RecordsAdapter
import kg.beeline.masters.adapters.TimeSlotAdapter
import kg.beeline.masters.adapters.WeekDayAdapter
import kg.beeline.masters.models.CalendarRecord
import kg.beeline.masters.models.TimeSlotItem
import kg.beeline.masters.models.WeekDayItem
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.shared.recycleview.CenterLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The new screens of the calendar area inflate, and their views have the types their code uses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarScreensLayoutTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    // the calendar widget asks for today's date: the time zones, as App sets them up
    @Before
    fun initTimeZones() = AndroidThreeTen.init(RuntimeEnvironment.getApplication())

    private fun inflate(layout: Int): View =
        LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
    }

    @Test
    fun recordInfoDialog() {
        val v = inflate(R.layout.dialog_record_info)
        listOf(R.id.info_name, R.id.info_phone, R.id.info_date, R.id.info_services, R.id.info_cost, R.id.info_comment, R.id.info_points)
            .forEach { v.findViewById<TextView>(it).text = "x" }
        v.findViewById<ImageView>(R.id.info_call)
        v.findViewById<ImageView>(R.id.info_whatsapp)
        v.findViewById<LinearLayout>(R.id.info_contacts)
        v.findViewById<LinearLayout>(R.id.info_cashback)
        listOf(R.id.info_withdraw, R.id.info_edit, R.id.info_transfer, R.id.info_delete)
            .forEach { v.findViewById<MaterialButton>(it).setOnClickListener { } }
    }

    @Test
    fun withdrawFragment() {
        val v = inflate(R.layout.fragment_withdraw)
        listOf(R.id.withdraw_name, R.id.withdraw_phone, R.id.withdraw_points).forEach { v.findViewById<TextView>(it).text = "x" }
        v.findViewById<TextInputLayout>(R.id.withdraw_amount_layout).error = null
        v.findViewById<TextInputEditText>(R.id.withdraw_amount).setText("5")
        v.findViewById<MaterialButton>(R.id.withdraw_confirm)
    }

    @Test
    fun breakAddDialog_showsTheSlots() {
        val v = inflate(R.layout.dialog_break_add) as ViewGroup
        v.findViewById<TextView>(R.id.break_time).text = context.getString(R.string.break_from, "10:00")
        val rv = v.findViewById<RecyclerView>(R.id.break_duration_rv)
        val adapter = TimeSlotAdapter()
        rv.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.adapter = adapter
        adapter.update(listOf(TimeSlotItem(30, "0:30", true), TimeSlotItem(60, "1:00")))
        layOut(rv)
        assertEquals(2, rv.childCount)
        v.findViewById<MaterialButton>(R.id.break_confirm)
    }

    @Test
    fun dayOffFragment_showsTheWeekdays() {
        val v = inflate(R.layout.fragment_day_off)
        v.findViewById<MaterialCalendarView>(R.id.calendarView)
        val rv = v.findViewById<RecyclerView>(R.id.weekDaysRv)
        val adapter = WeekDayAdapter(context)
        rv.layoutManager = GridLayoutManager(context, 7)
        rv.adapter = adapter
        adapter.weekDays = (1..7).map { WeekDayItem(it, it > 5) }
        layOut(rv)
        assertEquals(7, rv.childCount)
        v.findViewById<MaterialButton>(R.id.day_off_save)
    }

    @Test
    fun dayTimeFragment() {
        val v = inflate(R.layout.fragment_day_time)
        v.findViewById<View>(R.id.day_time_hours).setOnClickListener { }
        v.findViewById<View>(R.id.day_time_interval).setOnClickListener { }
        v.findViewById<TextView>(R.id.day_time_hours_value).text = context.getString(R.string.day_time_hours, "09:00", "18:00")
        v.findViewById<TextView>(R.id.day_time_interval_value).text = "30"
    }

    @Test
    fun letterDialogs() {
        inflate(R.layout.dialog_letter).findViewById<MaterialButton>(R.id.letter_more)
        inflate(R.layout.dialog_letter_desc).findViewById<MaterialButton>(R.id.letter_close)
    }

    @Test
    fun recordRows_bindFreeBookedAndBreakSlots() {
        val rv = RecyclerView(context)
        val adapter = RecordsAdapter(false)
        rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.update(listOf(
            CalendarRecord("09:00", 540, null),
            CalendarRecord("09:30", 570, Record(id = 1, userName = "A", services = listOf("Cut"))),
            CalendarRecord("10:00", 600, Record(id = 2, isMock = true, duration = 30))
        ))
        layOut(rv)
        assertEquals(3, rv.childCount)
    }

    @Test
    fun calendarGraph_readsTheArgsClasses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        provider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val graph = NavInflater(activity, provider).inflate(R.xml.calendar_graph)
        assertEquals(R.id.calendar_dest, graph.startDestination)
        assertEquals(-1L, graph.findNode(R.id.record_create_dest)!!.arguments["recordId"]!!.defaultValue)
        listOf(R.id.record_info_dialog, R.id.withdraw_dest, R.id.break_add_dialog, R.id.create_success_dest, R.id.record_transfer_dest)
            .forEach { assertNotNull(graph.findNode(it)) }
    }
}
