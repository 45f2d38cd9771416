package kg.beeline.masters.ui.calendar

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import kg.beeline.masters.AppTest.Companion.waitUntil
import kg.beeline.masters.R
import kg.beeline.masters.serverCall
import kg.beeline.masters.ui.main.MainActivity
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

// What the calendar tests share: a master set up through the server, and reading the real screens.

/** A day ahead whose next day is in the same month. */
val testDay: LocalDate = LocalDate.now().plusDays(2).let { if (it.plusDays(1).monthValue != it.monthValue) it.plusDays(2) else it }

fun epoch(date: LocalDate, h: Int, m: Int = 0) = date.atTime(h, m).atZone(ZoneId.systemDefault()).toEpochSecond()

fun me(token: String) = (serverCall("GET", "v2/secure/accounts/me", token = token) as Map<*, *>)["master"] as Map<*, *>

fun masterId(token: String) = (me(token)["id"] as Number).toLong()

/** Gives a master a speciality with two services: a haircut (60 min, 500) and styling (30 min, 300); their ids. */
fun addServices(token: String): List<Long> {
    serverCall("POST", "v1/secure/masters/specialities", mapOf("specialityIds" to listOf(9001)), token)
    val items = listOf(Triple("Женская стрижка", 60, 500), Triple("Укладка", 30, 300)).map { (name, minutes, cost) ->
        mapOf("specialityId" to 9001, "name" to name, "costType" to "FIXED", "cost" to cost, "duration" to minutes)
    }
    serverCall("POST", "v2/secure/master-services/bunch", mapOf("data" to items), token)
    val spec = (me(token)["masterServices"] as List<*>).first() as Map<*, *>
    return (spec["childs"] as List<*>).map { ((it as Map<*, *>)["id"] as Number).toLong() }
}

/** Books [name] with [phone] for the first service at [start] (epoch seconds). */
fun book(token: String, name: String, phone: String, start: Long, minutes: Int, amount: Int, serviceId: Long) =
    serverCall(
        "POST", "v1/secure/masters/appointments", mapOf(
            "userName" to name, "userPhone" to phone, "serviceIds" to listOf(serviceId), "amount" to amount,
            "startDate" to start, "endDate" to start + minutes * 60, "duration" to minutes
        ), token
    )

@Suppress("UNCHECKED_CAST")
fun records(token: String) =
    serverCall("GET", "v1/secure/masters/${masterId(token)}/appointments", token = token) as List<Map<String, Any?>>

/** The fragment of type [T] the app shows now (a screen or a dialog of the navigation). */
inline fun <reified T : Fragment> MainActivity.shown(): T {
    var found: T? = null
    waitUntil {
        val host = supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        found = host.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }
        found != null
    }
    return found!!
}

fun Fragment.calendar(): MaterialCalendarView = requireView().findViewById(R.id.calendarView)

/** The day's cell on the calendar, turning the pages to its month with the header's arrows (the header shows the page's month). */
fun Fragment.dayCell(date: LocalDate): TextView {
    val cal = calendar()
    val header = cal.getChildAt(0) as ViewGroup
    val title = header.getChildAt(1) as TextView
    val shown = { YearMonth.parse(title.text, DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())).let { it.year * 12 + it.monthValue } }
    val month = { d: LocalDate -> d.year * 12 + d.monthValue }
    while (shown() < month(date)) header.getChildAt(2).performClick()
    while (shown() > month(date)) header.getChildAt(0).performClick()
    val grid = cal.getChildAt(2) as ViewGroup
    return (0 until grid.childCount).flatMap { r -> (grid.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } } }
        .filterIsInstance<TextView>().first { it.text.toString() == date.dayOfMonth.toString() }
}

fun TextView.hasDot() = (text as? Spanned)?.getSpans(0, text.length, DotSpan::class.java)?.isNotEmpty() == true

/** The row of the day's list that starts at [time] ("9:00"), or null. */
fun Fragment.row(time: String): View? {
    val rv = requireView().findViewById<RecyclerView>(R.id.records_rv)
    for (p in 0 until rv.adapter!!.itemCount) {
        rv.scrollToPosition(p)
        var holder: RecyclerView.ViewHolder? = null
        waitUntil { holder = rv.findViewHolderForAdapterPosition(p); holder != null }
        val v = holder!!.itemView
        val t = v.findViewById<TextView>(R.id.record_time) ?: v.findViewById(R.id.mock_time)
        if (t.text.toString() == time) return v
    }
    return null
}

/** The client's name on a booked row, or null for a free row or a break. */
fun View?.author(): String? = this?.findViewById<TextView>(R.id.record_author)?.text?.toString()

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Taps the item titled [title] of the popup menu shown now. */
fun clickPopupItem(title: String) {
    var list: ListView? = null
    waitUntil {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<*>
        list = views.filterIsInstance<View>().mapNotNull { findList(it) }.lastOrNull()
        list != null
    }
    val adapter = list!!.adapter
    val pos = (0 until adapter.count).first { adapter.getItem(it).toString() == title }
    list!!.performItemClick(null, pos, adapter.getItemId(pos))
}

private fun findList(v: View): ListView? = when (v) {
    is ListView -> v
    is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
    else -> null
}
