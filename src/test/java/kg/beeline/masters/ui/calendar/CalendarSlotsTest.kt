package kg.beeline.masters.ui.calendar

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import com.prolificinteractive.materialcalendarview.CalendarDay
import kg.beeline.masters.models.CalendarRecord
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.MasterSchedule
import kg.beeline.masters.models.room.Permissions
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.models.room.WeekSchedule
import kg.beeline.masters.models.room.WorkTime
import kg.beeline.masters.utils.calendar.CalendarUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The free slots of a day and the time each leaves, around records, a lunch break and the day's end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarSlotsTest {

    private val day = LocalDate.of(2030, 3, 5) // a Tuesday
    private lateinit var utils: CalendarUtils

    @Before
    fun init() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        utils = CalendarUtils()
    }

    private fun rec(id: Long, h: Int, m: Int, minutes: Int, mock: Boolean = false): Record {
        val start = day.atTime(h, m).atZone(ZoneId.systemDefault()).toEpochSecond()
        return Record(id = id, startDate = start, endDate = start + minutes * 60, duration = minutes, isMock = mock)
    }

    private fun slots(): List<CalendarRecord> = utils.getCalendarRecords(CalendarDay.from(day))

    private fun List<CalendarRecord>.text() = joinToString(" ") { it.time + (it.record?.let { r -> "#" + r.id } ?: "") }

    private fun available(slots: List<CalendarRecord>, time: String, details: Boolean = false): Int {
        val pos = slots.indexOfFirst { it.time == time }
        return utils.calculateAvailableTime(CalendarDay.from(day), slots[pos], if (details) pos + 1 else pos)
    }

    @Test
    fun slotsAroundRecordsLunchAndEndOfDay() {
        utils.setMaster(Master(schedule = MasterSchedule(startDayTime = 540, endDayTime = 1080, interval = 30)))
        utils.setRecords(listOf(rec(1, 10, 0, 60), rec(2, 13, 0, 60, mock = true), rec(3, 17, 0, 45)))
        val s = slots()
        assertEquals(
            "9:00 9:30 10:00#1 11:00 11:30 12:00 12:30 13:00#2 14:00 14:30 15:00 15:30 16:00 16:30 17:00#3",
            s.text()
        )
        assertEquals(60, available(s, "9:00"))
        assertEquals(30, available(s, "9:30"))
        assertEquals(120, available(s, "11:00")) // up to the lunch break
        assertEquals(180, available(s, "14:00"))
        assertEquals(180, available(s, "10:00", details = true)) // the record may grow up to the break
        assertEquals(60, available(s, "17:00", details = true)) // nothing after: the end of the day

        // a free day: every slot up to the end, the last one leaves one interval
        utils.setRecords(emptyList())
        val free = slots()
        assertEquals(18, free.size)
        assertEquals("17:30", free.last().time)
        assertEquals(30, available(free, "17:30"))
        assertEquals(540, available(free, "9:00"))
    }

    @Test
    fun hoursOfTheWeekdayAndPermission() {
        val tuesday = WeekSchedule(tue = WorkTime(600, 720))
        val schedule = MasterSchedule(startDayTime = 540, endDayTime = 1080, interval = 60, weekSchedule = tuesday)
        utils.setMaster(Master(schedule = schedule))
        utils.setRecords(listOf(rec(1, 11, 0, 60)))
        assertEquals("10:00 11:00#1", slots().text())

        // a studio's master who may not create records sees only the records, until a record is moved
        val master = Master(schedule = schedule, permissions = Permissions(createAppt = false))
        utils.setMaster(master)
        assertEquals("11:00#1", slots().text())
        utils.setTransferMode(true)
        utils.setMaster(master)
        assertEquals("10:00 11:00#1", slots().text())
    }

    @Test
    fun recordsAtMidnightAndMidSlot() {
        utils.setMaster(Master(schedule = MasterSchedule(startDayTime = 540, endDayTime = 720, interval = 30)))
        // a record that starts mid-slot: the slot after it is back on the half-hour grid
        utils.setRecords(listOf(rec(1, 10, 7, 23)))
        assertEquals("9:00 9:30 10:00 10:07#1 10:30 11:00 11:30", slots().text())

        // a record at the next midnight belongs to the next day alone
        val midnight = day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        utils.setRecords(listOf(Record(id = 2, startDate = midnight, endDate = midnight + 3600, duration = 60)))
        assertEquals(emptyList<Record>(), utils.getDateRecords(CalendarDay.from(day)))
        assertEquals(listOf(2L), utils.getDateRecords(CalendarDay.from(day.plusDays(1))).map { it.id })
    }
}
