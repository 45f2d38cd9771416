/*
 * Lays out one working day of a master as a list of time slots, each either free or tied to an
 * appointment record, and builds lists of calendar days that are busy or off. setMaster loads the
 * working hours, the slot interval and whether free slots may be offered; setRecords supplies the
 * appointments. getCalendarRecords goes through getDateRecords, which filters the day's records
 * and swaps in that weekday's hours, before choosing the busy or free layout. Times of day are
 * minutes from midnight, and the hour fields are shared state rewritten by each getDateRecords
 * call. Call setTransferMode before setMaster, because the permission is computed only there.
 */
package kg.beeline.masters.utils.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.CALENDAR_MAX
import kg.beeline.masters.models.CALENDAR_MIN
import kg.beeline.masters.models.CalendarRecord
import kg.beeline.masters.models.TimeRange
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.utils.Converters
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class CalendarUtils {

    /**
     * The off-day getters other than getAllDaysOff read this without an initialization check, so
     * setMaster must run before them.
     */
    private lateinit var master: Master
    /**
     * Minutes from midnight: 540 is 09:00 and 1080 is 18:00. These are the defaults until
     * setMaster or setDateSchedule replaces them.
     */
    private var workTimeStart: Int = 540
    private var workTimeEnd: Int = 1080
    /**
     * Slot length in minutes; the slot builders snap slot starts to multiples of it.
     */
    private var calendarInterval: Int = 30
    private var masterRecords = emptyList<Record>()
    private val zoneId = ZoneId.systemDefault()
    private var isTransferMode = false

    /**
     * When false, free slots are left out of every list, but booked slots are still shown.
     */
    private var createApptAllow = true

    fun setMaster(master: Master) {
        this.master = master
        workTimeStart = master.schedule.startDayTime
        workTimeEnd = master.schedule.endDayTime
        // A non-positive interval would stop the slot loops from advancing, so it falls back to
        // 30.
        calendarInterval = if (master.schedule.interval > 0) master.schedule.interval else 30

        createApptAllow = when (master.author) {
            AUTHOR.MASTER -> {
                // Transfer mode is read only here, so changing it later has no effect until
                // setMaster is called again.
                isTransferMode || master.permissions.createAppt
            }
            AUTHOR.STUDIO -> true
        }
    }

    fun setRecords(records: List<Record>) {
        masterRecords = records
    }

    /**
     * Returns the free minutes from calendarRecord to the next booked slot at or after index
     * position in the day's slot list, or to the end of the working day when no booked slot
     * follows. position must index the same list that getBusyDayCalendarRecords builds for this
     * day. Example: a slot at 600 with the next booked slot at 690 gives 90; with nothing booked
     * after it and work ending at 1080, it gives 480.
     */
    fun calculateAvailableTime(
        selectedDay: CalendarDay,
        calendarRecord: CalendarRecord,
        position: Int
    ): Int {
        val dateRecords = getDateRecords(selectedDay)
        var availableTime: Int

        if (dateRecords.isNotEmpty()) {

            val dayCalendarRecords = getBusyDayCalendarRecords(dateRecords)

            availableTime = 0
            for (i in position until dayCalendarRecords.size) {
                val rec = dayCalendarRecords[i]
                if ((rec.record) != null) {
                    availableTime = rec.minuteOfDay - calendarRecord.minuteOfDay
                    break
                }
            }
            // A difference of zero, as when the booked slot found is the given slot itself, also
            // falls back to the end of the working day.
            if (availableTime == 0) {
                availableTime = workTimeEnd - calendarRecord.minuteOfDay
            }

        } else {
            availableTime = workTimeEnd - calendarRecord.minuteOfDay
        }

        return availableTime
    }

    fun getDateRecords(calendarDay: CalendarDay): ArrayList<Record> {

        // Runs first so the weekday's hours are in place for whichever slot builder runs next.
        setDateSchedule(calendarDay)
        val recs = ArrayList<Record>()
        // Day bounds are taken in the device's zone and compared with record start dates as epoch
        // seconds.
        val dayStart = calendarDay.date.atStartOfDay(zoneId)

        val nextDayStart = dayStart.plusDays(1)
        val start: Long = dayStart.toEpochSecond()
        val end: Long = nextDayStart.toEpochSecond()
        for (mr in masterRecords) {

            // The end bound is exclusive, so a record starting exactly at the next midnight belongs
            // to the next day only.
            if (start <= mr.startDate && end > mr.startDate) {

                recs.add(mr)

            }
        }
        return recs
    }

    /**
     * Walks the working day from workTimeStart, one slot per step, adding a booked slot where a
     * record begins and free slots elsewhere. Every record is tested against each slot, and a
     * later match replaces foundRecord and the step length. Example with interval 30: slot 600–630
     * and a record at 607–620 give a free slot at 600. i then moves to 607 and the record's slot
     * is added there. The 13-minute step grows to 15, so the next slot starts at 622.
     */
    fun getBusyDayCalendarRecords(records: ArrayList<Record>): ArrayList<CalendarRecord> {

        val result = ArrayList<CalendarRecord>()
        var i = workTimeStart
        var add = calendarInterval

        while (i < workTimeEnd) {

            add = this.calendarInterval
            var foundRecord: Record? = null

            // Built before the record loop, so it keeps the original slot bounds even after i is
            // moved forward by a gap.
            val calendarRange = TimeRange(i, i + add)

            //Цикл по списку записей, нужен для каждой итерации, чтобы находить запись, с которой может пересекаться текущий отрезок в 30мин.
            for (rec: Record in records) {

                val startAndEnd = getRangeFromRecord(rec)
                // The record's duration is used as minutes. Without it, the length comes from
                // local clock times, which is negative for a record running past midnight, so such
                // a record is skipped below.
                val duration = if (rec.duration > 0) rec.duration else startAndEnd.end - startAndEnd.start

                //No duration - skip
                if (duration <= 0) continue

                //Случаи
                //1. 00:00 совпадает с началом записи - записи не добавляем, даем run дальше
                if (startAndEnd.start == calendarRange.start) {
                    foundRecord = rec
                    add = duration
                    continue
                }

                //2. 00:00-00:30 В этом слоте inRange (записи полностью входит во время таймслота)
                //00:??:??-00:??:??
                //задаем 00:30 полученное время - 00:00 начала слота, в этом слоте до 00:07 это свободное время.
                if (startAndEnd.start >= calendarRange.start && startAndEnd.end <= calendarRange.end) {

                    // A record starting later than the slot leaves a free gap first. i jumps by
                    // that gap so the booked slot added afterwards starts at the record's own
                    // minute.
                    if (startAndEnd.start > calendarRange.start) {

                        val available = startAndEnd.start - calendarRange.start

                        val record = CalendarRecord(
                            time = Converters.formatHoursAndMinutes(i),
                            minuteOfDay = i,
                            record = null
                        )

                        if (createApptAllow) {
                            result.add(record)
                        }
                        i += available
                    }
                    foundRecord = rec
                    add = duration
                    continue
                }


                //3. 00:00-00:07 В этом случае начало записи попадает в диапазон слота.
                //00:00-00:10
                //задаем 00:30 полученное время - 00:00 начала слота, в этом слоте до 00:07 это свободное время.
                if (calendarRange.start <= startAndEnd.start && calendarRange.end > startAndEnd.start) {

                    // Same gap handling as above for a record that starts inside the slot but ends
                    // after it; this case does not skip the remaining records.
                    if (startAndEnd.start > calendarRange.start) {

                        val available = startAndEnd.start - calendarRange.start

                        val record = CalendarRecord(
                            time = Converters.formatHoursAndMinutes(i),
                            minuteOfDay = i,
                            record = null
                        )

                        if (createApptAllow) {
                            result.add(record)
                        }
                        i += available
                    }
                    foundRecord = rec
                    add = duration
                }

            }

            //Если не попадает под дурацке случаи = свободно
            if (foundRecord == null) {

                // A slot with no matching record is free, and it is offered only when appointments
                // may be created.
                if (createApptAllow) {
                    result.add(
                        CalendarRecord(
                            time = Converters.formatHoursAndMinutes(i),
                            minuteOfDay = i,
                            record = null
                        )
                    )
                }

            } else {

                result.add(
                    CalendarRecord(
                        time = Converters.formatHoursAndMinutes(i),
                        minuteOfDay = i,
                        record = foundRecord
                    )
                )
            }

            // Steps longer than the interval are rounded up to the next multiple unless their end
            // or their length already is one. Example: a 45-minute record at 600 with interval 30
            // grows to 60, so the next slot starts at 660.
            if (add > calendarInterval) {
                if ((i + add) % calendarInterval != 0 && (add % calendarInterval != 0)) {
                    while (true) {
                        add++
                        if (add % calendarInterval == 0) {
                            break
                        }
                    }
                }
            } else {
                // A step shorter than the interval grows until it divides the interval, e.g. 7
                // becomes 10 with interval 30, or until the next slot lands on the interval grid,
                // so later slots stay aligned.
                if (calendarInterval % add != 0) {
                    while (true) {
                        if (calendarInterval % add == 0 || (i + add) % calendarInterval == 0) {
                            break
                        } else {
                            add++
                        }
                    }
                }
            }

            i += add

        }

        return result
    }

    /**
     * Builds slots every interval from the start of work, used when the day has no records;
     * returns an empty list when appointments may not be created. A start off the grid is snapped
     * up, so start 545 with interval 30 gives 545, 600, 630 and onward.
     */
    fun getFreeDayCalendarRecords(): ArrayList<CalendarRecord> {

        var i = workTimeStart
        val result = ArrayList<CalendarRecord>()

        if (!createApptAllow) {
            return result
        }


        while (i < workTimeEnd) {

            result.add(
                CalendarRecord(
                    time = Converters.formatHoursAndMinutes(i),
                    minuteOfDay = i,
                    record = null
                )
            )
            i += calendarInterval

            if (i % calendarInterval != 0) {
                while (true) {
                    if (i % calendarInterval == 0) {
                        break
                    } else {
                        i++
                    }
                }
            }

        }

        if (result.isNotEmpty()) {

            val lastElement = result.last()

            if (lastElement.minuteOfDay == workTimeEnd) {
                result.remove(lastElement)
            }

        }

        return result
    }

    /**
     * Returns the distinct days holding at least one record, in order of first appearance.
     */
    fun getBusyDays(): ArrayList<CalendarDay> {

        val busyDays = ArrayList<CalendarDay>()

        for (mr: Record in masterRecords) {

            val day =
                CalendarDay.from(LocalDateUtil.localDateFromEpoch(mr.startDate))

            if (!busyDays.contains(day)) busyDays.add(day)
        }

        return busyDays
    }

    /**
     * Joins vacation, weekday and specific days off without removing repeats, so a day can appear
     * more than once; the result is empty before setMaster.
     */
    fun getAllDaysOff(): ArrayList<CalendarDay> {

        val allDaysOff = arrayListOf<CalendarDay>()

        if (!this::master.isInitialized) {
            return allDaysOff
        }

        val vacationDays = getVacationDays()
        val weekOffDays = getWeekOffDays()
        val specificOffDays = getSpecificOffDays()

        if (vacationDays.isNotEmpty()) {
            allDaysOff.addAll(vacationDays)
        }

        if (weekOffDays.isNotEmpty()) {
            allDaysOff.addAll(weekOffDays)
        }

        if (specificOffDays.isNotEmpty()) {
            allDaysOff.addAll(specificOffDays)
        }

        return allDaysOff
    }

    fun getSpecificOffDays(): ArrayList<CalendarDay> {

        val daysOff = arrayListOf<CalendarDay>()

        val masterSchedule =
            master.schedule

        if (masterSchedule.specificOffDays.isNotEmpty()) {

            // Each value is an epoch timestamp converted with toLong and turned into a single day.
            for (specificOff: Number in masterSchedule.specificOffDays) {

                val localDate = LocalDateUtil.localDateFromEpoch(specificOff.toLong())
                val calendarDay = CalendarDay.from(localDate)
                daysOff.add(calendarDay)
            }
        }

        return daysOff
    }

    /**
     * Returns the days from the vacation start up to, but not including, the end day; a zero bound
     * means no vacation. Example: a start on the 10th and an end on the 13th give the 10th, 11th
     * and 12th.
     */
    fun getVacationDays(): ArrayList<CalendarDay> {

        val daysOff = arrayListOf<CalendarDay>()

        val masterSchedule = master.schedule

        if (masterSchedule.vacationStart != 0.toLong() &&
            masterSchedule.vacationEnd != 0.toLong() &&
            masterSchedule.vacationStart < masterSchedule.vacationEnd
        ) {

            var startVacationDate =
                LocalDateUtil.localDateFromEpoch(masterSchedule.vacationStart)
            val endVacationDate =
                LocalDateUtil.localDateFromEpoch(masterSchedule.vacationEnd)

            while (startVacationDate.isBefore(endVacationDate)) {
                daysOff.add(CalendarDay.from(startVacationDate))
                startVacationDate = startVacationDate.plusDays(1)
            }
        }

        return daysOff
    }

    /**
     * Returns the dates from CALENDAR_MIN months ago up to, but not including, CALENDAR_MAX months
     * ahead whose ISO weekday number (1 for Monday to 7 for Sunday) is listed in offDays.
     */
    fun getWeekOffDays(): ArrayList<CalendarDay> {

        val weekDaysOff = arrayListOf<CalendarDay>()

        if (master.schedule.offDays.isEmpty()) {
            return weekDaysOff
        }

        val daysOffcalendar: List<Int> = master.schedule.offDays

        val today = LocalDate.now()
        val startDate = today.minusMonths(CALENDAR_MIN)
        val endDate = today.plusMonths(CALENDAR_MAX)

        var iterableDate = startDate
        while (iterableDate.isBefore(endDate)) {

            val dayOfWeek = iterableDate.dayOfWeek

            if (daysOffcalendar.contains(dayOfWeek.value)) {
                weekDaysOff.add(CalendarDay.from(iterableDate))
            }
            iterableDate = iterableDate.plusDays(1)
        }

        return weekDaysOff
    }

    /**
     * Same walk as the no-argument version, but over the given weekday numbers instead of the
     * master's.
     */
    fun getWeekOffDays(weekDays: List<Int>) : ArrayList<CalendarDay> {

        val weekDaysOff = arrayListOf<CalendarDay>()

        if (weekDays.isEmpty()) {
            return weekDaysOff
        }

        val daysOffcalendar: List<Int> = weekDays

        val today = LocalDate.now()
        val startDate = today.minusMonths(CALENDAR_MIN)
        val endDate = today.plusMonths(CALENDAR_MAX)

        var iterableDate = startDate
        while (iterableDate.isBefore(endDate)) {

            val dayOfWeek = iterableDate.dayOfWeek

            if (daysOffcalendar.contains(dayOfWeek.value)) {
                weekDaysOff.add(CalendarDay.from(iterableDate))
            }
            iterableDate = iterableDate.plusDays(1)
        }

        return weekDaysOff
    }

    /**
     * Like getWeekOffDays, except that the range starts three weeks before today.
     */
    fun getWeekOffDaysFrom(weekDays: ArrayList<Int>): ArrayList<CalendarDay> {

        val weekDaysOff = arrayListOf<CalendarDay>()

        if (weekDays.isEmpty()) {
            return weekDaysOff
        }

        val daysOffcalendar = weekDays

        val today = LocalDate.now()
        val startDate = today.minusWeeks(3)
        val endDate = today.plusMonths(CALENDAR_MAX)

        var iterableDate = startDate
        while (iterableDate.isBefore(endDate)) {

            val dayOfWeek = iterableDate.dayOfWeek

            if (daysOffcalendar.contains(dayOfWeek.value)) {
                weekDaysOff.add(CalendarDay.from(iterableDate))
            }
            iterableDate = iterableDate.plusDays(1)
        }

        return weekDaysOff
    }

    /**
     * Sets the working hours from the weekday's own schedule when that day has a positive start
     * and end with end after start; otherwise it restores the master's default hours. With no
     * master or no week schedule, the hours from the previous call stay in place.
     */
    private fun setDateSchedule(date: CalendarDay) {

        if (this::master.isInitialized) {

            val weekSchedule = master.schedule.weekSchedule
            weekSchedule?.let {

                val localDate = date.date
                var start = 0
                var end = 0

                when (localDate.dayOfWeek.value) {
                    1 -> {
                        start = it.mon.start
                        end = it.mon.end
                    }
                    2 -> {
                        start = it.tue.start
                        end = it.tue.end
                    }
                    3 -> {
                        start = it.wed.start
                        end = it.wed.end
                    }
                    4 -> {
                        start = it.thu.start
                        end = it.thu.end
                    }
                    5 -> {
                        start = it.fri.start
                        end = it.fri.end
                    }
                    6 -> {
                        start = it.sat.start
                        end = it.sat.end
                    }
                    7 -> {
                        start = it.sun.start
                        end = it.sun.end
                    }
                }

                // Example: a Saturday of 600 to 900 is used as is, while 0 to 900 counts as unset
                // and the defaults apply.
                if (start > 0 && end > 0 && end > start) {
                    workTimeStart = start
                    workTimeEnd = end
                } else {
                    workTimeStart = master.schedule.startDayTime
                    workTimeEnd = master.schedule.endDayTime
                }

            }

        }
    }

    /**
     * Converts a record's start and end epoch seconds to minutes from midnight in the device's
     * zone, dropping seconds. An end falling on the next day wraps to a small number.
     */
    private fun getRangeFromRecord(record: Record): TimeRange {

        val zoneId = ZoneId.systemDefault()

        val startInstant = Instant.ofEpochSecond(record.startDate)
        val endInstant = Instant.ofEpochSecond(record.endDate)

        val startAppointment = LocalDateTime.ofInstant(startInstant, zoneId)
        val endAppointment = LocalDateTime.ofInstant(endInstant, zoneId)

        val minuteOfStart = startAppointment.hour * 60 + startAppointment.minute
        val minuteOfEnd = endAppointment.hour * 60 + endAppointment.minute

        return TimeRange(minuteOfStart, minuteOfEnd)
    }

    /**
     * The slots of one day: booked and free ones when the day has records, else the free-day list.
     */
    fun getCalendarRecords(calendarDay: CalendarDay): ArrayList<CalendarRecord> {
        val records = getDateRecords(calendarDay)
        return if (records.isNotEmpty()) getBusyDayCalendarRecords(records) else getFreeDayCalendarRecords()
    }

    /**
     * Only setMaster reads this flag.
     */
    fun setTransferMode(isTransfer: Boolean) {
        isTransferMode = isTransfer
    }

}
